/*
 * Wires each tour API call to a parameter LiveData that the screen fills in before the matching
 * ActionStateLiveData runs. Each result block calls GpsTourRepository on the IO dispatcher and
 * reads its parameter's current value only when the block runs, so the parameter must be set
 * first. When a parameter is missing, the block sends a default ("gps", 0 or an empty string)
 * instead of failing. Only languages takes no parameters.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.tourlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualalix.hoponindia.networking.ActionStateLiveData
import com.qualalix.hoponindia.ui.audiotour.AudioTourResponse
import com.qualalix.hoponindia.ui.audiotour.BuyTourRequest
import com.qualalix.hoponindia.ui.audiotour.FavouriteRequest
import com.qualalix.hoponindia.ui.audiotour.FavouriteResponse
import com.qualalix.hoponindia.ui.audiotour.GpsAudioTourRequest
import com.qualalix.hoponindia.ui.audiotour.GpsTourRequest
import com.qualalix.hoponindia.ui.audiotour.ApplyPromoCodeRequest as PromoCodeRequest
import com.qualalix.hoponindia.ui.audiotour.TourDevice
import com.qualalix.hoponindia.ui.profile.LanguageResponse
import com.qualalix.hoponindia.ui.tourdetail.BuyTourResponse
import com.qualalix.hoponindia.ui.tourdetail.PromoCodeResponse
import kotlinx.coroutines.Dispatchers

class GpsTourViewModel(private val api: GpsTourRepository) : ViewModel() {
    /**
     * Read by tourResult. A null tourType becomes "gps", while a null cityId or languageId is
     * passed on as null.
     */
    val tourParams = MutableLiveData<GpsTourRequest>()
    val allTourParams = MutableLiveData<GpsAudioTourRequest>()
    val favouriteInfo = MutableLiveData<FavouriteRequest>()
    val tourDeviceInfo = MutableLiveData<TourDevice>()
    val promoCodeState = MutableLiveData<PromoCodeRequest>()
    val buyTourInfo = MutableLiveData<BuyTourRequest>()

    /**
     * This context carries the view model's job, so work started with it is cancelled when the
     * view model is cleared, and it runs on Dispatchers.IO rather than the main thread.
     */
    val tourResult: ActionStateLiveData<AudioTourResponse> = ActionStateLiveData(
        viewModelScope.coroutineContext + Dispatchers.IO
    ) {
        api.getTour(
            tourParams.value?.cityId,
            tourParams.value?.tourType ?: "gps",
            tourParams.value?.languageId
        )
    }

    val allTourResult: ActionStateLiveData<AudioTourResponse> = ActionStateLiveData(
        viewModelScope.coroutineContext + Dispatchers.IO
    ) {
        api.getAllTour(allTourParams.value?.cityId, allTourParams.value?.languageId)
    }

    val favouriteResult: ActionStateLiveData<FavouriteResponse> = ActionStateLiveData(
        viewModelScope.coroutineContext + Dispatchers.IO
    ) {
        // If favouriteInfo was never set, this sends tourId 0 with isFav 0.
        api.setAsFavUnFav(
            favouriteInfo.value?.tourId ?: 0,
           favouriteInfo.value?.isFav ?:0
        )
    }

    val languages: ActionStateLiveData<LanguageResponse> = ActionStateLiveData(
        viewModelScope.coroutineContext + Dispatchers.IO
    ) {
        api.getLanguages()
    }

    val tourDeviceResult: ActionStateLiveData<TourDeviceResponseModel> = ActionStateLiveData(
        viewModelScope.coroutineContext + Dispatchers.IO
    ) {
        // Missing ids are sent as 0, not null.
        api.tourDevice(
            tourDeviceInfo.value?.tourId ?: 0,
            tourDeviceInfo.value?.languageId ?: 0
        )
    }

    val promoCodeResult: ActionStateLiveData<PromoCodeResponse> = ActionStateLiveData(
        viewModelScope.coroutineContext + Dispatchers.IO
    ) {
        // The third argument is always null from this view model. An unset promoCodeState sends an
        // empty code for tour 0.
        api.applyPromoCode(
            promoCodeState.value?.promoCode ?: "",
            promoCodeState.value?.tourId ?: 0,
            null
        )
    }

    val buyTourResult: ActionStateLiveData<BuyTourResponse> = ActionStateLiveData(
        viewModelScope.coroutineContext + Dispatchers.IO
    ) {
        // Every missing string field is sent as "". For example, a purchase without a promo code
        // sends promoCode "" alongside its tourId.
        api.buyTour(
            buyTourInfo.value?.tourId ?: 0,
            buyTourInfo.value?.paymentStatus ?: "",
            buyTourInfo.value?.transactionId ?: "",
          buyTourInfo.value?.promoCode ?: ""
        )
    }
}
