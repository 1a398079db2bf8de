/*
 * Exposes the package list, package detail, promo-code and purchase calls. Each one wraps a single
 * ApiService request in safeApiCall with the shared Retrofit instance and returns its ApiResult.
 * The class holds no state of its own, so the calls may come in any order. Each is a suspend
 * function and must be called from a coroutine.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.packages

import com.qualalix.hoponindia.networking.ApiResult
import com.qualalix.hoponindia.networking.api.*
import com.qualalix.hoponindia.networking.safeApiCall
import com.qualalix.hoponindia.ui.tourdetail.BuyTourResponse
import com.qualalix.hoponindia.ui.tourdetail.PromoCodeResponse
import retrofit2.Retrofit

class PackageRepository(private val api: ApiService, private val retrofit: Retrofit) {


    suspend fun getPackage(cityId: Int): ApiResult<PackageResponse> {
         return safeApiCall({ api.getPackages(cityId) }, retrofit)
    }

    suspend fun getPackageDetail(packageId: Int): ApiResult<PackageDetailResponse> {
        return safeApiCall({ api.getPackageDetails(packageId) }, retrofit)
    }

    /**
     * userId and packageId are nullable and are handed to the API as they are, null included.
     */
    suspend fun applyPromoCode(promoCode: String, userId: Int?, packageId: Int?): ApiResult<PromoCodeResponse> {
        return safeApiCall({ api.applyPromoCode(promoCode,userId,packageId) }, retrofit)
    }

    suspend fun buyPackage(
        tourId: Int,
        userId: Int,
        paymentStatus: String,
        promoCode: String,
        paymentId: String
    ): ApiResult<BuyTourResponse> {
        return safeApiCall(
            { api.buyPackage(tourId, userId,paymentStatus,promoCode,paymentId) },
            retrofit
        )
    }


}
