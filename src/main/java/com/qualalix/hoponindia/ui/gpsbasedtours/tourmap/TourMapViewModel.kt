/*
 * ViewModel for point analytics: navigationPoint holds what to report, and analyticsFlow's block
 * sends it through the repository on the IO dispatcher within viewModelScope.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.tourmap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualalix.hoponindia.networking.ActionStateLiveData
import com.qualalix.hoponindia.networking.CommonResponse
import com.qualalix.hoponindia.ui.tourdetail.PointAnalyticRequest
import kotlinx.coroutines.Dispatchers

class TourMapViewModel(
    private val repository: TourMapRepository
) : ViewModel() {

    val navigationPoint: MutableLiveData<PointAnalyticRequest> = MutableLiveData()

    val analyticsFlow: ActionStateLiveData<CommonResponse> = ActionStateLiveData(
        coroutineContext = viewModelScope.coroutineContext + Dispatchers.IO,
    ) {

        // These values are read when the block runs, so set navigationPoint first; if it is unset,
        // an empty module and ids of 0 are sent.
        repository.pointAnalytics(
            navigationPoint.value?.moduleAccess ?: "",
            navigationPoint.value?.tourId ?: 0,
            navigationPoint.value?.pointId ?: 0
        )
    }
}
