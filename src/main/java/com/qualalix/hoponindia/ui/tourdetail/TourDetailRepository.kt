/*
 * Forwards each request to one ApiService call wrapped in safeApiCall with the shared Retrofit
 * instance, and returns its ApiResult. It keeps no state besides these two constructor
 * dependencies, so calls are independent and can run in any order. All methods suspend and must be
 * called from a coroutine.
 */
package com.qualalix.hoponindia.ui.tourdetail

import com.qualalix.hoponindia.networking.ApiResult
import com.qualalix.hoponindia.networking.CommonResponse
import com.qualalix.hoponindia.networking.api.*
import com.qualalix.hoponindia.networking.safeApiCall
import com.qualalix.hoponindia.ui.audiotour.FavouriteResponse
import retrofit2.Retrofit

class TourDetailRepository(private val api: ApiService, private val retrofit: Retrofit) {

    /**
     * Museum details come from getMuseumTourDetails. getGpsTourDetails below uses the plain
     * getTourDetails endpoint.
     */
    suspend fun getTourDetails(tourId: Int) : ApiResult<TourDetailResponse> {
        return safeApiCall({api.getMuseumTourDetails(tourId)},retrofit)
    }

    suspend fun getGpsTourDetails(tourId: Int) : ApiResult<TourDetailResponse> {
        return safeApiCall({api.getTourDetails(tourId)},retrofit)
    }

    suspend fun getQrTourDetails(tourId: Int,id : Int) : ApiResult<TourDetailResponse> {
        return safeApiCall({api.getQrTourDetails(tourId,id)},retrofit)
    }

    suspend fun tourAnalytics(moduleAccess: String,tourId: Int) : ApiResult<CommonResponse> {
        return safeApiCall({api.postToursAnalytics(moduleAccess,tourId)},retrofit)
    }

    suspend fun pointAnalytics(moduleAccess: String,tourId: Int,id : Int) : ApiResult<CommonResponse> {
        return safeApiCall({api.postTourPointsAnalytics(moduleAccess,tourId,id)},retrofit)
    }

    suspend fun setAsFavUnFav(obj_id: Int, obj_type: Int) : ApiResult<FavouriteResponse> {
        return safeApiCall({api.tourFavourite(obj_id,obj_type)},retrofit)
    }

     /**
      * Museum purchase. email and phone may be null and are forwarded unchanged.
      */
     suspend fun buyTour(tourId: Int,name : String,email : String?,phone :String?) : ApiResult<BuyTourResponse> {
        return safeApiCall({api.buyTourMuseum(tourId,name,email,phone)},retrofit)
    }

    suspend fun buyGpsTour(tourId: Int,name : String,email : String?,phone :String?) : ApiResult<BuyTourResponse> {
        return safeApiCall({api.buyTour(tourId,name,email,phone)},retrofit)
    }

    /**
     * tourId and languageId are optional and are passed through even when null.
     */
    suspend fun applyPromoCode(promoCode: String,tourId: Int?,languageId : Int?) : ApiResult<PromoCodeResponse> {
        return safeApiCall({api.applyPromoCode(promoCode,tourId,languageId)},retrofit)
    }
}
