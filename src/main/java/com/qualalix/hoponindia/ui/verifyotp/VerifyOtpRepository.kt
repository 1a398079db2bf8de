/*
 * Sends resend and verify OTP requests through ApiService, wrapping each call with the Retrofit
 * instance in safeApiCall and returning that result directly.
 */
package com.qualalix.hoponindia.ui.verifyotp

import com.qualalix.hoponindia.networking.api.*
import com.qualalix.hoponindia.networking.safeApiCall
import com.qualalix.hoponindia.ui.login.LoginResponse
import retrofit2.Retrofit

class VerifyOtpRepository(private val api: ApiService, private val retrofit: Retrofit) {

    suspend fun resendOtp(mobileNo: String) = safeApiCall(
            call = { api.resendOtp(mobileNo) }, retrofit
    )

    suspend fun verifyOtp(mobileNo: String, otp: String, email: String) = safeApiCall(
            call = { api.verifyOtp(mobileNo, otp, email) }, retrofit
    )


}
