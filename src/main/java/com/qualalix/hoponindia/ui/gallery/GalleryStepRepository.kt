/*
 * Forwards each gallery query to the matching ApiService method through safeApiCall, handing over
 * the shared Retrofit instance with the call lambda. The class keeps no state of its own, so its
 * methods can be called in any order. Arguments pass through unchanged and in the same order, and
 * each result type is whatever safeApiCall yields for that endpoint.
 */
package com.qualalix.hoponindia.ui.gallery

import com.qualalix.hoponindia.networking.api.*
import com.qualalix.hoponindia.networking.safeApiCall
import retrofit2.Retrofit

class GalleryStepRepository(
    private val api: ApiService,
    private val retrofit: Retrofit
) {
    suspend fun getGalleryList(moduleAccess: String,cityId: Int?) = safeApiCall(
        call = { api.getGalleryList(moduleAccess,cityId) },
        retrofit = retrofit
    )
    suspend fun getGalleryStepOne(moduleAccess:String,step1Id : Int) = safeApiCall(
        call = { api.getGalleryStepOne(moduleAccess,step1Id) },
        retrofit = retrofit
    )
    /**
     * Only step2Id is required; a null step1Id is passed through as is.
     */
    suspend fun getGalleryStepTwo(moduleAccess : String,step1Id : Int?,step2Id : Int) = safeApiCall(
        call = { api.getGalleryStepTwo(moduleAccess,step1Id,step2Id) },
        retrofit = retrofit
    )

    suspend fun getGalleryStepThree(moduleAccess : String,step2Id : Int?,step3Id : Int) = safeApiCall(
        call = { api.getGalleryStepThree(moduleAccess,step2Id,step3Id) },
        retrofit = retrofit
    )
    suspend fun getGalleryDetail(moduleAccess: String,step2Id : Int?,galleryId : Int) = safeApiCall(
        call = { api.getGalleryDetails(moduleAccess,step2Id,galleryId) },
        retrofit = retrofit
    )
    /**
     * Every step id may be null here, but galleryId must be given.
     */
    suspend fun getGalleryFilter(moduleAccess: String,step1Id : Int?,step2Id : Int?,step3Id : Int?, galleryId : Int) = safeApiCall(
        call = { api.filterGallery(moduleAccess,step1Id,step2Id,step3Id,galleryId) },
        retrofit = retrofit
    )
    /**
     * Takes the same arguments as getGalleryDetail, but calls getGalleryArtDetails instead.
     */
    suspend fun getGalleryArtDetail(
        moduleAccess: String,
        step2Id: Int?,
        galleryId: Int
    ) = safeApiCall(
        call = {
            api.getGalleryArtDetails(
                moduleAccess,
                step2Id,
                galleryId
            )
        },
        retrofit = retrofit
    )
}
