/*
 * Serves points of interest to the UI. The view sets request, and pois runs its block on
 * Dispatchers.IO, with a context that carries viewModelScope's job.
 */
package com.qualalix.hoponindia.ui.poi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualalix.hoponindia.networking.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class POIViewModel(private val repository: POIRepository) : ViewModel() {
    /**
     * Read only when pois runs its block, so it must be set before then.
     */
    val request = MutableLiveData<POIRequest>()
    /**
     * With no request set, the block falls back to getPOI("0", "0", 0).
     */
    val pois = ActionStateLiveData<POIResponse>(
        viewModelScope.coroutineContext + Dispatchers.IO,
        block = {
            val latitude = request.value?.latitude ?: "0"
            val longitude = request.value?.longitude ?: "0"
            val languageId = request.value?.languageId ?: 0

            repository.getPOI(latitude, longitude, languageId)
        }
    )
}

/** Marks a handled result: the fragment's name for reset(). */
fun ActionStateLiveData<*>.complete() = reset()
