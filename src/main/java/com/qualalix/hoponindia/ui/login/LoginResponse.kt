/*
 * Gson model for the login reply, pairing a data payload with common meta status.
 */
package com.qualalix.hoponindia.ui.login

import com.qualalix.hoponindia.networking.CommonResponse
import com.google.gson.annotations.SerializedName

data class LoginResponse(@SerializedName("data") val data:Data? = Data(),
                         @SerializedName("meta") val meta:CommonResponse? = CommonResponse())
