/*
 * Holds the list and detail request inputs as LiveData and exposes one ActionStateLiveData per
 * call. Each action's lambda reads the latest request value when it runs, on viewModelScope's
 * context with the IO dispatcher, so callers set requestData or detailData first.
 */
package com.qualalix.hoponindia.ui.exhibition

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualalix.hoponindia.networking.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class ExhibitionViewModel(
    private val repository: ExhibitionRepository
) : ViewModel() {

    private val requestLiveData = MutableLiveData<ExhibitionRequest>()
    private val detailLiveData = MutableLiveData<ExhibitionDetailRequest>()

    val requestData: MutableLiveData<ExhibitionRequest>
        get() = requestLiveData

    val detailData: MutableLiveData<ExhibitionDetailRequest>
        get() = detailLiveData

    val getExhibition: ActionStateLiveData<ExhibitionResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            // A missing module access becomes an empty string, and a missing city passes null
            // through to the repository.
            repository.getExhibition(
                requestLiveData.value?.moduleAccess.orEmpty(),
                requestLiveData.value?.cityId,
            )
        }

    val getExhibitionDetail: ActionStateLiveData<ExhibitionDetailResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            repository.getExhibitionDetails(
                detailLiveData.value?.moduleAccess.orEmpty(),
                detailLiveData.value?.exhibitionId ?: 0,
            )
        }
}
