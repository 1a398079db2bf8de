/*
 * Exposes the verify and resend actions: callers put a request into otpRequest or resendRequest,
 * and the matching ActionStateLiveData block reads that value when it runs and calls the
 * repository.
 */
package com.qualalix.hoponindia.ui.verifyotp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualalix.hoponindia.networking.ActionStateLiveData
import com.qualalix.hoponindia.ui.login.LoginResponse
import kotlinx.coroutines.Dispatchers

class VerifyOtpViewModel(private val repository: VerifyOtpRepository) : ViewModel() {

    val otpRequest = MutableLiveData<VerifyOtpRequest>()
    val resendRequest = MutableLiveData<ResendOtpRequest>()

    /**
     * Runs on Dispatchers.IO combined with the ViewModel scope's context; an unset request or
     * field is sent as an empty string instead of failing.
     */
    val verifyOtp = ActionStateLiveData<VerifyOtpResponse>(viewModelScope.coroutineContext + Dispatchers.IO) {
        val request = otpRequest.value
        repository.verifyOtp(request?.mobileNo ?: "", request?.otp ?: "", request?.deviceToken ?: "")
    }


    val resendOtp = ActionStateLiveData<LoginResponse>(viewModelScope.coroutineContext + Dispatchers.IO) {
        val request = resendRequest.value
        repository.resendOtp(request?.mobileNo ?: "")
    }


}
