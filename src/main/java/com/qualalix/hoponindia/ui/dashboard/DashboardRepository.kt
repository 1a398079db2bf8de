/*
 * Loads dashboard data for a city from ApiService, returning an ApiResult instead of the raw
 * response.
 */
package com.qualalix.hoponindia.ui.dashboard

import com.qualalix.hoponindia.networking.ApiResult
import com.qualalix.hoponindia.networking.api.*
import com.qualalix.hoponindia.networking.safeApiCall
import retrofit2.Retrofit

class DashboardRepository(private val api: ApiService, private val retrofit: Retrofit) {

    /**
     * A null city id is forwarded unchanged to getMuseumInfo.
     */
    suspend fun fetchDashBoardData(cityId:Int?): ApiResult<DashboardResponse> {
        return safeApiCall(
            { api.getMuseumInfo(cityId) },
            retrofit
        )
    }

}
