/*
 * Holds the login form and the login action. The activity writes a LoginRequest into formState,
 * and the block given to loginResult later reads it and calls the repository on the IO dispatcher
 * within viewModelScope.
 */
package com.qualalix.hoponindia.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualalix.hoponindia.networking.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class LoginViewModel(
    private val repository: LoginRepository
) : ViewModel() {

    val formState = MutableLiveData<LoginRequest>()

    val loginResult = ActionStateLiveData<LoginResponse>(
        viewModelScope.coroutineContext + Dispatchers.IO
    ) {
        // A missing form or field becomes an empty string rather than failing.
        val form = formState.value
        repository.doLogin(
            mobile = form?.mobile.orEmpty(),
            deviceToken = form?.deviceToken.orEmpty(),
            platform = form?.platform.orEmpty()
        )
    }

}
