/*
 * Keeps the requested page in pageRequest and exposes webContent, whose block runs on the
 * view-model scope with Dispatchers.IO.
 */
package com.qualalix.hoponindia.ui.pages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualalix.hoponindia.networking.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class WebContentViewModel(
    private val repository: WebContentRepository
) : ViewModel() {

    val pageRequest = MutableLiveData<PageRequest>()

    val webContent = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        // A missing request or a missing slug is sent as an empty string.
        val slug = pageRequest.value?.urlSlug.orEmpty()
        repository.fetchWebContent(slug)
    }
}
