/*
 * Keeps the point chosen for analytics and an action that posts it through TourMediaRepository, so
 * selectedPoint should be set before pointAnalytics runs.
 */
package com.qualalix.hoponindia.ui.tourmedia

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualalix.hoponindia.networking.ActionStateLiveData
import com.qualalix.hoponindia.networking.CommonResponse
import com.qualalix.hoponindia.ui.tourdetail.PointAnalyticRequest
import kotlinx.coroutines.Dispatchers

class TourMediaViewModel(
    private val repository: TourMediaRepository
) : ViewModel() {

    val selectedPoint = MutableLiveData<PointAnalyticRequest>()

    val pointAnalytics =
        ActionStateLiveData<CommonResponse>(viewModelScope.coroutineContext + Dispatchers.IO) {
            // The value is read when the lambda runs, not when the view model is built. If it is
            // unset, the request sends empty module access and ids of 0.
            val request = selectedPoint.value

            repository.pointAnalytics(
                moduleAccess = request?.moduleAccess ?: "",
                tourId = request?.tourId ?: 0,
                pointId = request?.pointId ?: 0,
            )
        }
}
