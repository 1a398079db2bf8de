/*
 * Keeps the inputs for two background requests in LiveData and exposes each request as an
 * ActionStateLiveData on the ViewModel's scope with the IO dispatcher. Each lambda reads its input
 * LiveData when it runs, so tourSummary or tourDetail should be set before the matching call is
 * triggered.
 */
package com.qualalix.hoponindia.ui.pointlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualalix.hoponindia.networking.ActionStateLiveData
import com.qualalix.hoponindia.ui.tourdetail.PointAnalyticRequest
import com.qualalix.hoponindia.ui.tourdetail.QrTourDetailRequest
import com.qualalix.hoponindia.ui.tourdetail.TourDetailRepository
import kotlinx.coroutines.Dispatchers

class PointListViewModel(
    private val repository: PointListRepository,
    private val tourDetailRepository: TourDetailRepository
) : ViewModel() {

      val tourSummary = MutableLiveData<PointAnalyticRequest>()
    val tourDetail = MutableLiveData<QrTourDetailRequest>()

    val qrCodeAnalytics = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.IO, {
        // An unset tourSummary sends an empty module string and zero ids.
        val moduleAccess = tourSummary.value?.moduleAccess ?: ""
         val tourId = tourSummary.value?.tourId ?: 0
        val pointId = tourSummary.value?.pointId ?: 0
            repository.qrCodePointAnalytics(moduleAccess, tourId,pointId)
        })

    val qrTourDetails = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.IO, {
        // The tour id passed on is taken from the request's pointId field.
        val tourId = tourDetail.value?.pointId ?: 0
        val languageId = tourDetail.value?.languageId ?: 0
            tourDetailRepository.getQrTourDetails(tourId, languageId)
        })

}
