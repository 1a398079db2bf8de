/*
 * Backs the profile screen with two network actions: loading languages, and submitting an edit
 * built from whatever updateRequest holds.
 */
package com.qualalix.hoponindia.ui.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualalix.hoponindia.networking.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class ProfileViewModel(private val repository: ProfileRepository) : ViewModel() {

    val updateRequest: MutableLiveData<UpdateProfileRequest> = MutableLiveData()

    /**
     * Adding Dispatchers.IO to viewModelScope's context keeps the scope's Job but swaps its
     * dispatcher for IO.
     */
    val languages = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        repository.getLanguages()
    }

    val updateProfileState = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        // This reads the value when the block runs, so updateRequest must be set before this
        // action starts; if it is still null, every field passed is null.
        val updateProfileRequest = updateRequest.value
        repository.updateProfile(
            name = updateProfileRequest?.name,
            email = updateProfileRequest?.email,
            languageId = updateProfileRequest?.languageId,
            image = updateProfileRequest?.image
        )
    }
}
