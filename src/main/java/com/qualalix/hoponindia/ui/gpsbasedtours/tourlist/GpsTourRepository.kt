/*
 * Wraps each tour-related ApiService request in safeApiCall and passes the shared Retrofit
 * instance along, so callers get safeApiCall's result instead of the raw call. Every method is
 * suspend and must run inside a coroutine. Nullable ids are passed to the API unchanged.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.tourlist

import com.qualalix.hoponindia.networking.api.*
import com.qualalix.hoponindia.networking.safeApiCall
import retrofit2.Retrofit

/**
 * Holds no state beyond the two injected collaborators, so one instance can serve repeated calls.
 */
class GpsTourRepository(
    private val api: ApiService,
    private val retrofit: Retrofit,
) {
    suspend fun getAllTour(museumId: Int?, languageId: Int?) =
        safeApiCall({ api.getAllTourList(museumId, languageId) }, retrofit)

    suspend fun getTour(userId: Int?, areaCode: String, museumId: Int?) =
        safeApiCall({ api.getTourList(userId, areaCode, museumId) }, retrofit)

    suspend fun setAsFavUnFav(userId: Int, isActive: Int) =
        safeApiCall({ api.tourFavourite(userId, isActive) }, retrofit)

    suspend fun getLanguages() =
        safeApiCall({ api.getLanguages() }, retrofit)

    suspend fun tourDevice(userId: Int, tourId: Int) =
        safeApiCall({ api.getTourDevice(userId, tourId) }, retrofit)

    suspend fun buyTour(userId: Int, paymentMode: String, currency: String?, txnId: String?) =
        safeApiCall({ api.buyTourMuseum(userId, paymentMode, currency, txnId) }, retrofit)

    suspend fun applyPromoCode(promocode: String, programId: Int?, currentUserId: Int?) =
        safeApiCall({ api.applyPromoCode(promocode, programId, currentUserId) }, retrofit)
}
