/*
 * Exposes the two city requests as suspend calls. Each request is wrapped by safeApiCall together
 * with the Retrofit instance, so callers get an ApiResult rather than the raw response.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.city

import com.qualalix.hoponindia.networking.ApiResult
import com.qualalix.hoponindia.networking.api.*
import com.qualalix.hoponindia.networking.safeApiCall
import retrofit2.Retrofit

class CityRepository(private val api: ApiService, private val retrofit: Retrofit) {

    suspend fun getCities(): ApiResult<CityResponse> = safeApiCall({ api.getCities() }, retrofit)
    /**
     * The id is passed on unchanged; CityViewModel sends 0 when no city is selected.
     */
    suspend fun getCityDetails(id: Int): ApiResult<CityDetailResponse> =
        safeApiCall({ api.getCityDetails(id) }, retrofit)
}
