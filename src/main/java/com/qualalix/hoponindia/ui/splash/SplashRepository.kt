/*
 * Sends three splash-screen requests through ApiService. Each method passes its request to
 * safeApiCall as a lambda, together with the shared Retrofit instance, and returns an ApiResult
 * typed to that endpoint's response. All methods are suspend functions, so they must be called
 * from a coroutine.
 */
package com.qualalix.hoponindia.ui.splash

import com.qualalix.hoponindia.networking.ApiResult
import com.qualalix.hoponindia.networking.api.*
import com.qualalix.hoponindia.networking.safeApiCall
import com.qualalix.hoponindia.ui.verifyotp.VerifyOtpResponse
import retrofit2.Retrofit

class SplashRepository(
    private val api: ApiService,
    private val retrofit: Retrofit
) {

    /**
     * Sends the app version and device type unchanged to api.getVersion.
     */
    suspend fun checkAppVersion(
        appVersion: String,
        deviceType: String
    ): ApiResult<CheckAppVersionResponse> {
        return safeApiCall(
            call = { api.getVersion(appVersion, deviceType) },
            retrofit = retrofit
        )
    }

    /**
     * Sends the three arguments to api.dummyLogin in the same order.
     */
    suspend fun doDummyLogin(
        authCode: String,
        userNumber: String,
        clientName: String
    ): ApiResult<VerifyOtpResponse> {
        return safeApiCall(
            call = { api.dummyLogin(authCode, userNumber,clientName) },
            retrofit = retrofit
        )
    }
    suspend fun getBranding(

    ): ApiResult<BrandingResponse> {
        return safeApiCall(
            call = { api.getBranding() },
            retrofit = retrofit
        )
    }
}
