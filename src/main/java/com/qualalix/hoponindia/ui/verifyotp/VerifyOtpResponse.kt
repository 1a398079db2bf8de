/*
 * Wraps the verify OTP reply: the user under data and the meta block, each defaulting to an empty
 * object.
 */
package com.qualalix.hoponindia.ui.verifyotp

import com.qualalix.hoponindia.networking.CommonResponse
import com.google.gson.annotations.SerializedName

data class VerifyOtpResponse(
        @SerializedName("data")
        val `data`: User? = User(),
        @SerializedName("meta")
        val meta: CommonResponse? = CommonResponse()
)
