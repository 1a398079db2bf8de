/*
 * Screen state for the dashboard and its tour actions. Each request LiveData feeds one
 * ActionStateLiveData, whose block reads that request's current value when it runs, so the caller
 * sets the request first and then triggers the matching result. Dashboard loading goes through
 * DashboardRepository, while tour device, promo code and purchase calls go through
 * GpsTourRepository.
 */
package com.qualalix.hoponindia.ui.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualalix.hoponindia.networking.ActionStateLiveData
import com.qualalix.hoponindia.ui.audiotour.BuyTourRequest
import com.qualalix.hoponindia.ui.audiotour.ApplyPromoCodeRequest
import com.qualalix.hoponindia.ui.audiotour.TourDevice
import com.qualalix.hoponindia.ui.gpsbasedtours.tourlist.GpsTourRepository
import com.qualalix.hoponindia.ui.gpsbasedtours.tourlist.TourDeviceResponseModel
import com.qualalix.hoponindia.ui.tourdetail.BuyTourResponse
import com.qualalix.hoponindia.ui.tourdetail.PromoCodeResponse
import kotlinx.coroutines.Dispatchers

class  DashBoardViewModel  (private val repository: DashboardRepository,private val tourListRepository: GpsTourRepository
):ViewModel() {

    /**
     * Inputs only: nothing here observes them, and their values are read lazily inside the result
     * blocks below.
     */
    val requestLiveData = MutableLiveData<DashBoardRequest>()
    val deviceLiveData = MutableLiveData<TourDevice>()
    val promoCodeLiveData = MutableLiveData<ApplyPromoCodeRequest>()
    val tourLiveData = MutableLiveData<BuyTourRequest>()

    /**
     * The context joins viewModelScope's job with the IO dispatcher. A missing request passes a
     * null city id straight to the repository.
     */
    val dashBoardData = ActionStateLiveData<DashboardResponse?>(viewModelScope.coroutineContext + Dispatchers.IO ){
        repository.fetchDashBoardData(requestLiveData.value?.cityId)
    }
    val tourDeviceData = ActionStateLiveData<TourDeviceResponseModel>(viewModelScope.coroutineContext + Dispatchers.IO ){
        // With no device request set, tour id and language id both fall back to 0.
        tourListRepository.tourDevice(deviceLiveData.value?.tourId?:0,deviceLiveData.value?.languageId?:0)
    }
    val promoCodeResult = ActionStateLiveData<PromoCodeResponse>(viewModelScope.coroutineContext + Dispatchers.IO) {
        // A missing promo request sends an empty code and tour id 0. The third argument is always
        // null.
        tourListRepository.applyPromoCode(promoCodeLiveData.value?.promoCode?:"",promoCodeLiveData.value?.tourId?:0,null)
    }
    val buyTourResult = ActionStateLiveData<BuyTourResponse>(viewModelScope.coroutineContext + Dispatchers.IO) {
        // Payment status falls back to an empty string, while transaction id and promo code stay
        // nullable.
        tourListRepository.buyTour(tourLiveData.value?.tourId?:0,tourLiveData.value?.paymentStatus?:"",tourLiveData.value?.transactionId,tourLiveData.value?.promoCode)
    }

}
