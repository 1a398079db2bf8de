/*
 * Holds the language list found under the "data" key, next to a "meta" block parsed as
 * CommonResponse.
 */
package com.qualalix.hoponindia.ui.profile

import com.qualalix.hoponindia.networking.CommonResponse
import com.google.gson.annotations.SerializedName

data class LanguageResponse(
    @SerializedName("data")
    val `data`: ArrayList<Language>? = arrayListOf(),
    @SerializedName("meta")
    val meta: CommonResponse? = CommonResponse()
)
