/*
 * Runs the splash screen's three network calls: branding, the app version check and a dummy login.
 * Each call is an ActionStateLiveData whose block calls the repository on Dispatchers.IO within
 * the ViewModel's scope. The screen must set appVersionLiveData or loginLiveData first, because
 * the version and login blocks read those values only when they run.
 */
package com.qualalix.hoponindia.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualalix.hoponindia.networking.ActionStateLiveData
import com.qualalix.hoponindia.ui.login.LoginRequest
import com.qualalix.hoponindia.ui.verifyotp.VerifyOtpResponse
import kotlinx.coroutines.Dispatchers

class SplashViewModel(private val repository: SplashRepository) : ViewModel() {

    val appVersionLiveData = MutableLiveData<CheckAppVersionRequest>()
    val loginLiveData = MutableLiveData<LoginRequest>()


    //branding
    val brandingResource: ActionStateLiveData<BrandingResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            repository.getBranding()
        }

    //check app version
    val appVersionResource: ActionStateLiveData<CheckAppVersionResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            // Falls back to 0.0 and android when no request has been set, so the check still sends
            // values.
            repository.checkAppVersion(
                appVersionLiveData.value?.appVersion ?: "0.0",
                appVersionLiveData.value?.deviceType ?: "android"
            )
        }

    //dummy login
    val dummyLoginResource: ActionStateLiveData<VerifyOtpResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            repository.doDummyLogin(
                loginLiveData.value?.mobile ?: "",
                loginLiveData.value?.deviceToken ?: "",
                loginLiveData.value?.platform ?: ""
            )
        }
}
