/*
 * Backs a gallery filter built in three stages plus a final filtered result. Each MutableLiveData
 * holds the request for one stage, and each ActionStateLiveData wraps a repository call that reads
 * that request's current value when the call runs. Callers should set the matching request before
 * triggering an action. An unset request becomes an empty moduleAccess, a galleryId of 0 and null
 * ids.
 */
package com.qualalix.hoponindia.ui.gallery.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualalix.hoponindia.networking.ActionStateLiveData
import com.qualalix.hoponindia.ui.gallery.GalleryFilterRequest
import com.qualalix.hoponindia.ui.gallery.GalleryStepOneRequest
import com.qualalix.hoponindia.ui.gallery.GalleryStepRepository
import com.qualalix.hoponindia.ui.gallery.GalleryStepRequest
import kotlinx.coroutines.Dispatchers

class GalleryFilterViewModel(private val repository: GalleryStepRepository):ViewModel() {

    internal val city = MutableLiveData<GalleryStepOneRequest>()

    internal val stepTwoSelection = MutableLiveData<GalleryStepRequest>()
    internal val stepThreeSelection = MutableLiveData<GalleryStepRequest>()
    internal val filter = MutableLiveData<GalleryFilterRequest>()
    /**
     * Each action gets viewModelScope's context plus Dispatchers.IO, so its work is tied to the
     * ViewModel's lifetime and runs off the main thread.
     */
    internal val stepOne = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        repository.getGalleryStepOne(city.value?.moduleAccess.orEmpty(), city.value?.galleryId?:0)
    }
    internal val stepTwo = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        repository.getGalleryStepTwo(stepTwoSelection.value?.moduleAccess.orEmpty(),stepTwoSelection.value?.parentId,stepTwoSelection.value?.galleryId?:0)
    }
    internal val stepThree = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        repository.getGalleryStepThree(stepThreeSelection.value?.moduleAccess.orEmpty(),stepThreeSelection.value?.parentId,stepThreeSelection.value?.galleryId?:0)
    }
    /**
     * Unset step ids reach the repository as null, while a missing galleryId falls back to 0.
     */
    internal val filterResult = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        repository.getGalleryFilter(
            filter.value?.moduleAccess.orEmpty(),
            filter.value?.step1Id,
            filter.value?.step2Id,
            filter.value?.step3Id,
            filter.value?.galleryId?:0
        )
    }

}
