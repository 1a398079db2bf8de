/*
 * Holds the tour detail screen's request inputs in MutableLiveData fields and pairs each input
 * with an ActionStateLiveData whose block reads that input's current value and calls a repository.
 * The caller sets an input first and then drives the matching result, because the blocks only read
 * .value when they run. Each result gets viewModelScope's context plus Dispatchers.IO, which ties
 * its work to this ViewModel's lifetime and sends it to the IO pool. Some results share one input,
 * such as tourSelection, promoCodeInfo and buyTourInfo.
 */
package com.qualalix.hoponindia.ui.tourdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualalix.hoponindia.networking.ActionStateLiveData
import com.qualalix.hoponindia.ui.audiotour.FavouriteRequest
import com.qualalix.hoponindia.ui.audiotour.FavouriteResponse
import com.qualalix.hoponindia.ui.audiotour.ApplyPromoCodeRequest
import com.qualalix.hoponindia.ui.audiotour.BuyTourRequest
import com.qualalix.hoponindia.ui.audiotour.TourDevice
import com.qualalix.hoponindia.ui.gpsbasedtours.tourlist.GpsTourRepository
import com.qualalix.hoponindia.ui.gpsbasedtours.tourlist.TourDeviceResponseModel
import com.qualalix.hoponindia.networking.CommonResponse
import kotlinx.coroutines.Dispatchers

/**
 * Only tourDeviceResult uses gpsRepository, and every other result goes through repository.
 */
class TourDetailViewModel(private val repository: TourDetailRepository, private val gpsRepository: GpsTourRepository) : ViewModel() {
    /**
     * Read by both tourDetailsResult and gpsTourDetailsResult.
     */
    val tourSelection = MutableLiveData<TourDetailRequest>()
    val favouriteInfo = MutableLiveData<FavouriteRequest>()
    val promoCodeInfo = MutableLiveData<ApplyPromoCodeRequest>()
    val buyTourInfo = MutableLiveData<BuyTourRequest>()
    val analyticsInfo = MutableLiveData<TourAnalyticRequest>()
    val gpsTourInfo = MutableLiveData<PointAnalyticRequest>()
    val qrTourInfo = MutableLiveData<QrTourDetailRequest>()
    /**
     * A TourDevice is the input for tourDeviceResult, which reads its tourId and languageId.
     */
    val ticketSelection = MutableLiveData<TourDevice>()

    val tourDetailsResult = ActionStateLiveData<TourDetailResponse>(
        viewModelScope.coroutineContext + Dispatchers.IO
    ) {
        // If tourSelection has no value, the fallback sends 0, so the call becomes
        // getTourDetails(0).
        repository.getTourDetails(tourSelection.value?.tourId ?: 0)
    }
    val gpsTourDetailsResult = ActionStateLiveData<TourDetailResponse>(
        viewModelScope.coroutineContext + Dispatchers.IO
    ) {
        repository.getGpsTourDetails(tourSelection.value?.tourId ?: 0)
    }

    val qrTourDetailsResult = ActionStateLiveData<TourDetailResponse>(
        viewModelScope.coroutineContext + Dispatchers.IO
    ) {
        // pointId and languageId fall back to 0 separately, so a missing request sends (0, 0).
        repository.getQrTourDetails(qrTourInfo.value?.pointId ?:0, qrTourInfo.value?.languageId ?:0)
    }
    val favouriteResult = ActionStateLiveData<FavouriteResponse>(
        viewModelScope.coroutineContext + Dispatchers.IO
    ) {
        // isFav is passed on as the request's number, and an unset request sends 0 for it.
        repository.setAsFavUnFav(favouriteInfo.value?.tourId ?: 0, favouriteInfo.value?.isFav ?: 0)
    }

    val promoCodeResult = ActionStateLiveData<PromoCodeResponse>(
        viewModelScope.coroutineContext + Dispatchers.IO
    ) {
        // The third argument is always null here.
        repository.applyPromoCode(promoCodeInfo.value?.promoCode ?: "", promoCodeInfo.value?.tourId ?: 0, null)
    }

    val buyTourResult = ActionStateLiveData<BuyTourResponse>(
        viewModelScope.coroutineContext + Dispatchers.IO
    ) {
        // paymentStatus falls back to an empty string, while transactionId and promoCode are
        // passed on as nullable values.
        repository.buyTour(buyTourInfo.value?.tourId ?: 0, buyTourInfo.value?.paymentStatus ?: "", buyTourInfo.value?.transactionId, buyTourInfo.value?.promoCode)
    }

    val buyGpsTourResult = ActionStateLiveData<BuyTourResponse>(
        viewModelScope.coroutineContext + Dispatchers.IO
    ) {
        // Same inputs as buyTourResult, but this one calls buyGpsTour.
        repository.buyGpsTour(buyTourInfo.value?.tourId ?: 0, buyTourInfo.value?.paymentStatus ?: "", buyTourInfo.value?.transactionId, buyTourInfo.value?.promoCode)
    }

    val tourAnalyticsResult = ActionStateLiveData<CommonResponse>(
        viewModelScope.coroutineContext + Dispatchers.IO
    ) {
        // moduleAccess falls back to an empty string and tourId falls back to 0.
        repository.tourAnalytics(analyticsInfo.value?.moduleAccess ?: "", analyticsInfo.value?.tourId ?: 0)
    }


    val pointAnalyticsResult = ActionStateLiveData<CommonResponse>(
        viewModelScope.coroutineContext + Dispatchers.IO
    ) {
        // Reads gpsTourInfo, a PointAnalyticRequest, which adds pointId to the tour arguments.
        repository.pointAnalytics(gpsTourInfo.value?.moduleAccess ?: "", gpsTourInfo.value?.tourId ?: 0, gpsTourInfo.value?.pointId ?: 0)
    }

    val tourDeviceResult = ActionStateLiveData<TourDeviceResponseModel>(
        viewModelScope.coroutineContext + Dispatchers.IO
    ) {
        // The only block that calls gpsRepository.
        gpsRepository.tourDevice(ticketSelection.value?.tourId ?: 0, ticketSelection.value?.languageId ?:0)
    }

    val ticketPromoCodeResult = ActionStateLiveData<PromoCodeResponse>(
        viewModelScope.coroutineContext + Dispatchers.IO
    ) {
        // Same call and input as promoCodeResult, so setting promoCodeInfo feeds both.
        repository.applyPromoCode(promoCodeInfo.value?.promoCode ?: "", promoCodeInfo.value?.tourId ?: 0, null)
    }

    val buyTicketResult = ActionStateLiveData<BuyTourResponse>(
        viewModelScope.coroutineContext + Dispatchers.IO
    ) {
        // Same call and input as buyTourResult, both reading buyTourInfo.
        repository.buyTour(buyTourInfo.value?.tourId ?: 0, buyTourInfo.value?.paymentStatus ?: "", buyTourInfo.value?.transactionId, buyTourInfo.value?.promoCode)
    }
}
