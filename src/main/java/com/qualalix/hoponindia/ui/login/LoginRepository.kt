/*
 * Sends a login request for a phone number, device token and platform through ApiService.
 * safeApiCall runs the call and wraps its outcome as an ApiResult, and the Retrofit instance is
 * handed to safeApiCall alongside the call.
 */
package com.qualalix.hoponindia.ui.login

import com.qualalix.hoponindia.networking.ApiResult
import com.qualalix.hoponindia.networking.api.*
import com.qualalix.hoponindia.networking.safeApiCall
import retrofit2.Retrofit

class LoginRepository(
    private val api: ApiService,
    private val retrofit: Retrofit
) {
    suspend fun doLogin(
        mobile: String,
        deviceToken: String,
        platform: String
    ): ApiResult<LoginResponse> =
        safeApiCall(
            call = {
                api.login(
                    mobile = mobile,
                    deviceToken = deviceToken,
                    platform = platform
                )
            },
            retrofit = retrofit
        )
}
