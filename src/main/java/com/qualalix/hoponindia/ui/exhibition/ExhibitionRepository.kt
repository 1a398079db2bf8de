/*
 * Gives the exhibition screens two suspend calls, one for a city's exhibition list and one for a
 * single exhibition's detail. Each forwards its arguments to ApiService and hands that call, plus
 * the Retrofit instance, to safeApiCall, which produces the returned ApiResult.
 */
package com.qualalix.hoponindia.ui.exhibition

import com.qualalix.hoponindia.networking.ApiResult
import com.qualalix.hoponindia.networking.api.*
import com.qualalix.hoponindia.networking.safeApiCall
import retrofit2.Retrofit

class ExhibitionRepository(
    private val api: ApiService,
    private val retrofit: Retrofit,
) {
    /**
     * A null cityId is passed to the service unchanged.
     */
    suspend fun getExhibition(
        moduleAccess:String,
        cityId:Int?
    ): ApiResult<ExhibitionResponse?> {
        return safeApiCall({ api.getExhibition(moduleAccess,cityId) }, retrofit)
    }
    suspend fun getExhibitionDetails(
        moduleAccess:String,
        exhibitionId:Int
    ): ApiResult<ExhibitionDetailResponse?> {
        return safeApiCall({ api.getExhibitionDetails(moduleAccess,exhibitionId) }, retrofit)
    }
}
