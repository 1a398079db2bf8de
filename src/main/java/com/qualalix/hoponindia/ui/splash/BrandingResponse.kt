/*
 * Wraps the branding payload under data and the shared status block under meta for the branding
 * call.
 */
package com.qualalix.hoponindia.ui.splash

import com.qualalix.hoponindia.networking.CommonResponse
import com.google.gson.annotations.SerializedName

data class BrandingResponse(
    @SerializedName("data")
    val data: Branding? = Branding(),
    @SerializedName("meta")
    val meta: CommonResponse? = CommonResponse()
)
