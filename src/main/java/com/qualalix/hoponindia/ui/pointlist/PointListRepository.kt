/*
 * Posts a QR-scan log for one tour point through ApiService, passing the call and the Retrofit
 * instance to safeApiCall and returning its ApiResult<CommonResponse> to the caller.
 */
package com.qualalix.hoponindia.ui.pointlist

import com.qualalix.hoponindia.networking.ApiResult
import com.qualalix.hoponindia.networking.CommonResponse
import com.qualalix.hoponindia.networking.api.*
import com.qualalix.hoponindia.networking.safeApiCall
import retrofit2.Retrofit

class PointListRepository(private val api: ApiService, private val retrofit: Retrofit) {


    suspend fun qrCodePointAnalytics(moduleAccess: String, tourId: Int, pointId: Int): ApiResult<CommonResponse> {
        return safeApiCall(call = { api.postTourPointsQrLogs(moduleAccess, tourId, pointId) }, retrofit = retrofit)
    }

}
