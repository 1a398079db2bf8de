/*
 * Posts analytics for one tour point through ApiService. It hands the call and the Retrofit
 * instance to safeApiCall, so the caller receives ApiResult<CommonResponse>.
 */
package com.qualalix.hoponindia.ui.tourmedia

import com.qualalix.hoponindia.networking.ApiResult
import com.qualalix.hoponindia.networking.CommonResponse
import com.qualalix.hoponindia.networking.api.*
import com.qualalix.hoponindia.networking.safeApiCall
import retrofit2.Retrofit

class TourMediaRepository(
    private val api: ApiService,
    private val retrofit: Retrofit
) {

    /**
     * A suspend function, so it must be called from a coroutine.
     */
    suspend fun pointAnalytics(
        moduleAccess: String,
        tourId: Int,
        pointId: Int
    ): ApiResult<CommonResponse> = safeApiCall(
        call = {
            api.postTourPointsAnalytics(
                moduleAccess,
                tourId,
                pointId,
            )
        },
        retrofit
    )
}
