/*
 * Exposes the profile endpoints of ApiService, wrapping each call in safeApiCall together with the
 * Retrofit instance. getLanguages fetches the language list, and updateProfile sends one multipart
 * edit.
 */
package com.qualalix.hoponindia.ui.profile

import com.qualalix.hoponindia.networking.api.*
import com.qualalix.hoponindia.networking.safeApiCall
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Retrofit

class ProfileRepository(
    private val apiService: ApiService,
    private val retrofit: Retrofit
) {

    suspend fun getLanguages() =
        safeApiCall(
            call = {
                apiService.getLanguages()
            },
            retrofit
        )

    /**
     * Every part is nullable and passes unchanged to editProfile, so the caller decides which
     * fields go into the request.
     */
    suspend fun updateProfile(
        name: RequestBody?,
        email: RequestBody?,
        languageId: RequestBody?,
        image: MultipartBody.Part?
    ) =
        safeApiCall(
            call = {
                apiService.editProfile(
                    name = name,
                    email = email,
                    language_id = languageId,
                    image = image
                )
            },
            retrofit
        )
}
