/*
 * Gson-mapped holder for two nullable strings read from JSON keys about_us and faq; Serializable
 * for Java serialization.
 */
package com.qualalix.hoponindia.ui.splash

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Pages (
                        @SerializedName("about_us")
                        val aboutUs: String?="",
                        @SerializedName("faq")
                        val faq: String?=""
):Serializable
