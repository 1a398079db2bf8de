/*
 * Keeps one request LiveData for each gallery step and a matching loader that calls the repository
 * with that request's fields. Each loader block reads its request's current value when the block
 * runs, not when it is built, so a caller must post the request before it triggers the matching
 * results. A missing request or field falls back to an empty module access string and a default
 * gallery id, while parentId and cityId are passed on as null.
 */
package com.qualalix.hoponindia.ui.gallery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualalix.hoponindia.networking.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class GalleryStepViewModel(
    private val repository: GalleryStepRepository
) : ViewModel() {

    val searchState = MutableLiveData<GalleryStepOneRequest>()
    val stepTwoState = MutableLiveData<GalleryStepRequest>()
    val stepThreeState = MutableLiveData<GalleryStepRequest>()
    val detailState = MutableLiveData<GalleryStepRequest>()
    val artDetailState = MutableLiveData<GalleryStepRequest>()
    val listState = MutableLiveData<GalleryRequest>()

    /**
     * Each loader is given the ViewModel's scope context with Dispatchers.IO added, which replaces
     * that context's dispatcher.
     */
    val stepOneResults = ActionStateLiveData<GalleryStepOneResponse>(viewModelScope.coroutineContext + Dispatchers.IO) {
        repository.getGalleryStepOne(
            searchState.value?.moduleAccess ?: "",
            searchState.value?.galleryId ?: 0
        )
    }

    val stepTwoResults = ActionStateLiveData<GalleryStepTwoResponse>(viewModelScope.coroutineContext + Dispatchers.IO) {
        // Unlike the other loaders, this one falls back to a gallery id of 1 when none is set.
        repository.getGalleryStepTwo(
            stepTwoState.value?.moduleAccess ?: "",
            stepTwoState.value?.parentId,
            stepTwoState.value?.galleryId ?: 1
        )
    }

    val stepThreeResults = ActionStateLiveData<GalleryStepTwoResponse>(viewModelScope.coroutineContext + Dispatchers.IO) {
        // Step three returns the same GalleryStepTwoResponse type as step two.
        repository.getGalleryStepThree(
            stepThreeState.value?.moduleAccess ?: "",
            stepThreeState.value?.parentId,
            stepThreeState.value?.galleryId ?: 0
        )
    }

    val detailResults = ActionStateLiveData<GalleryDetailResponse>(viewModelScope.coroutineContext + Dispatchers.IO) {
        repository.getGalleryDetail(
            detailState.value?.moduleAccess ?: "",
            detailState.value?.parentId,
            detailState.value?.galleryId ?: 0
        )
    }

    val artDetailResults = ActionStateLiveData<GalleryArtDetailResponse>(viewModelScope.coroutineContext + Dispatchers.IO) {
        repository.getGalleryArtDetail(
            artDetailState.value?.moduleAccess ?: "",
            artDetailState.value?.parentId,
            artDetailState.value?.galleryId ?: 0
        )
    }

    val listResults = ActionStateLiveData<GalleryListResponse>(viewModelScope.coroutineContext + Dispatchers.IO) {
        // The list loader sends no gallery id and passes cityId on as it is, null included.
        repository.getGalleryList(
            listState.value?.moduleAccess ?: "",
            listState.value?.cityId
        )
    }
}
