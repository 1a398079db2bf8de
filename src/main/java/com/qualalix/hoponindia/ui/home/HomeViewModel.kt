/*
 * Exposes logout and language loading as ActionStateLiveData objects, each running its repository
 * call on the IO dispatcher inside viewModelScope's context, so the work is cancelled when the
 * ViewModel is cleared.
 */
package com.qualalix.hoponindia.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualalix.hoponindia.networking.ActionStateLiveData
import com.qualalix.hoponindia.ui.profile.LanguageResponse
import kotlinx.coroutines.Dispatchers

class HomeViewModel(
    private val repository: HomeRepository,
) : ViewModel() {
    val logoutFlow = ActionStateLiveData<LogoutResponse>(viewModelScope.coroutineContext + Dispatchers.IO) { repository.doLogout() }
    val languagesFlow = ActionStateLiveData<LanguageResponse>(viewModelScope.coroutineContext + Dispatchers.IO) { repository.getLanguages() }
}
