/*
 * Fetches points of interest near a coordinate in a given language through ApiService, with
 * safeApiCall turning the suspending request into an ApiResult.
 */
package com.qualalix.hoponindia.ui.poi

import com.qualalix.hoponindia.networking.ApiResult
import com.qualalix.hoponindia.networking.api.*
import com.qualalix.hoponindia.networking.safeApiCall
import retrofit2.Retrofit

class POIRepository(private val api: ApiService, private val retrofit: Retrofit) {
    /**
     * The Retrofit instance is only handed on to safeApiCall here.
     */
    suspend fun getPOI(latitude: String, longitude: String, languageId: Int): ApiResult<POIResponse?> = safeApiCall(
        call = { api.getPointOfInterest(latitude, longitude, languageId) },
        retrofit = retrofit
    )
}
