/*
 * Gson model of one language from the API's snake_case keys, with a local isSelected flag that no
 * JSON key fills, so it stays false until code sets it.
 */
package com.qualalix.hoponindia.ui.profile

import com.google.gson.annotations.SerializedName

data class Language(
    @SerializedName("code")
    val code: String? = "",
    @SerializedName("created_at")
    val createdAt: String? = "",
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("native_name")
    val nativeName: String? = "",
    @SerializedName("updated_at")
    val updatedAt: String? = "",

    var isSelected: Boolean = false//Not in json key.
)
