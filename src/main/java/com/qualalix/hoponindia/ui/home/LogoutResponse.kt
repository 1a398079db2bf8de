/*
 * Gson model of the logout reply, with a nullable meta that defaults to a fresh CommonResponse.
 */
package com.qualalix.hoponindia.ui.home

import com.qualalix.hoponindia.networking.CommonResponse
import com.google.gson.annotations.SerializedName

data class LogoutResponse(
    @SerializedName("meta")
    val meta: CommonResponse? = CommonResponse()
)
