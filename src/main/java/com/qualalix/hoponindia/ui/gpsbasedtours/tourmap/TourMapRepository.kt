/*
 * Repository that posts a tour-point analytics event through the API service, wrapping the call in
 * safeApiCall with the Retrofit instance so the outcome comes back as an ApiResult.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.tourmap

import com.qualalix.hoponindia.networking.ApiResult
import com.qualalix.hoponindia.networking.CommonResponse
import com.qualalix.hoponindia.networking.api.*
import com.qualalix.hoponindia.networking.safeApiCall
import retrofit2.Retrofit

class TourMapRepository(private val apiService: ApiService, private val retrofit: Retrofit) {
    suspend fun pointAnalytics(
        moduleAccess: String,
        tourId: Int,
        pointId: Int
    ): ApiResult<CommonResponse> =
        safeApiCall(
            call = { apiService.postTourPointsAnalytics(moduleAccess, tourId, pointId) },
            retrofit = retrofit
        )
}
