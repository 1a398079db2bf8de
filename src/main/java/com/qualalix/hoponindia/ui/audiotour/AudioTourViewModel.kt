/*
 * Holds the audio tour screen's network actions, each paired where needed with a MutableLiveData
 * that carries its request. Every action is an ActionStateLiveData built on viewModelScope's
 * context with Dispatchers.IO and a block that calls AudioTourRepository. The block reads the
 * request LiveData's value only when it runs, so callers must set the request first. Missing
 * request fields fall back to 0 or an empty string.
 */
package com.qualalix.hoponindia.ui.audiotour

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualalix.hoponindia.networking.ActionStateLiveData
import com.qualalix.hoponindia.ui.gpsbasedtours.tourlist.TourDeviceResponseModel
import com.qualalix.hoponindia.ui.profile.LanguageResponse
import com.qualalix.hoponindia.ui.tourdetail.BuyTourResponse
import com.qualalix.hoponindia.ui.tourdetail.PromoCodeResponse
import kotlinx.coroutines.Dispatchers

class AudioTourViewModel(private val repository: AudioTourRepository) : ViewModel() {


    val tourLiveData = MutableLiveData<AudioTourRequest>()
    /**
     * tourFormat defaults to 0, while cityId and languageId pass through as they are, possibly
     * null.
     */
    val getTour = ActionStateLiveData<AudioTourResponse>(viewModelScope.coroutineContext + Dispatchers.IO) {
        repository.getTour(tourLiveData.value?.tourFormat?:0, tourLiveData.value?.cityId, tourLiveData.value?.languageId)
    }

    val favouriteLiveData = MutableLiveData<FavouriteRequest>()
    /**
     * Both tourId and isFav default to 0 when the request or the field is missing.
     */
    val setFavourite = ActionStateLiveData<FavouriteResponse>(viewModelScope.coroutineContext + Dispatchers.IO) {
        repository.setAsFavUnFav(favouriteLiveData.value?.tourId?:0, favouriteLiveData.value?.isFav?:0)
    }


    val getFavouriteTours = ActionStateLiveData<AudioTourResponse>(viewModelScope.coroutineContext + Dispatchers.IO) {
        repository.getFavouriteTours()
    }

    val languages = ActionStateLiveData<LanguageResponse>(viewModelScope.coroutineContext + Dispatchers.IO) {
        repository.getLanguages()
    }

    val tourDeviceLiveData = MutableLiveData<TourDevice>()
    val tourDevice: ActionStateLiveData<TourDeviceResponseModel> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            repository.tourDevice(
                tourDeviceLiveData.value?.tourId ?: 0,
                tourDeviceLiveData.value?.languageId ?: 0
            )
        }

    val promoCodeLiveData = MutableLiveData<ApplyPromoCodeRequest>()

    val applyPromoCode = ActionStateLiveData<PromoCodeResponse>(
        viewModelScope.coroutineContext + Dispatchers.IO
    ) {
        // The request's packageId is not read; null goes as the third argument, and tourId
        // defaults to 0.
        repository.applyPromoCode(
            promoCodeLiveData.value?.promoCode ?: "", promoCodeLiveData.value?.tourId ?: 0, null
        )
    }

    val buyTourLiveData = MutableLiveData<BuyTourRequest>()

    val buyTour =
        ActionStateLiveData<BuyTourResponse>(viewModelScope.coroutineContext + Dispatchers.IO) {
            // transactionId and promoCode may stay null, while tourId and paymentStatus default to
            // 0 and an empty string.
            repository.buyTour(
                buyTourLiveData.value?.tourId ?: 0,
                buyTourLiveData.value?.paymentStatus ?: "",
                buyTourLiveData.value?.transactionId,
                buyTourLiveData.value?.promoCode
            )
        }
}
