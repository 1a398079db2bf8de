/*
 * Gives suspend functions that each forward their arguments unchanged to one ApiService endpoint,
 * wrapped in safeApiCall together with the shared Retrofit instance. The class keeps no state
 * besides these two references, so its methods do not depend on each other and may be called in
 * any order, always from a coroutine.
 */
package com.qualalix.hoponindia.ui.audiotour

import com.qualalix.hoponindia.networking.ApiResult
import com.qualalix.hoponindia.networking.safeApiCall
import com.qualalix.hoponindia.networking.api.*
import com.qualalix.hoponindia.ui.gpsbasedtours.tourlist.TourDeviceResponseModel
import com.qualalix.hoponindia.ui.profile.LanguageResponse
import com.qualalix.hoponindia.ui.tourdetail.BuyTourResponse
import com.qualalix.hoponindia.ui.tourdetail.PromoCodeResponse
import retrofit2.Retrofit

class AudioTourRepository(
    private val api: ApiService,
    private val retrofit: Retrofit
) {
    /**
     * Calls getMuseumTourList; a null city or language id is passed through as null, not replaced.
     */
    suspend fun getTour(tourId: Int, cityId: Int?, languageId: Int?): ApiResult<AudioTourResponse> =
        safeApiCall(
            call = { api.getMuseumTourList(tourId, cityId, languageId) },
            retrofit
        )

    /**
     * The fav flag goes to tourFavourite as given; no range check happens here.
     */
    suspend fun setAsFavUnFav(tourId: Int, fav: Int): ApiResult<FavouriteResponse> =
        safeApiCall(
            call = { api.tourFavourite(tourId, fav) },
            retrofit
        )

    /**
     * Calls buyTourMuseum; promoCode and transactionId may be null and are sent unchanged.
     */
    suspend fun buyTour(
        tourId: Int,
        paymentStatus: String,
        promoCode: String?,
        transactionId: String?
    ): ApiResult<BuyTourResponse> =
        safeApiCall(
            call = { api.buyTourMuseum(tourId, paymentStatus, promoCode, transactionId) },
            retrofit
        )

    suspend fun applyPromoCode(
        promoCode: String,
        tourId: Int?,
        packageId: Int?
    ): ApiResult<PromoCodeResponse> = safeApiCall(
        call = { api.applyPromoCode(promoCode, tourId, packageId) },
        retrofit
    )

    /**
     * The return type is inferred from safeApiCall and the api method rather than declared.
     */
    suspend fun getFavouriteTours() = safeApiCall(
        call = { api.getFavouriteTours() },
        retrofit
    )

    suspend fun getMyTours() = safeApiCall(
        call = { api.getMyTours() },
        retrofit
    )

    suspend fun getLanguages(): ApiResult<LanguageResponse> = safeApiCall(
        call = { api.getLanguages() },
        retrofit
    )

    suspend fun tourDevice(
        cityId: Int,
        languageId: Int
    ): ApiResult<TourDeviceResponseModel> = safeApiCall(
        call = { api.getTourDevice(cityId, languageId) },
        retrofit
    )
}
