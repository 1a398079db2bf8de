/*
 * Wraps the two home network calls, logout and the language list, in safeApiCall so that each
 * returns an ApiResult, and passes the Retrofit instance along to that helper.
 */
package com.qualalix.hoponindia.ui.home

import com.qualalix.hoponindia.networking.ApiResult
import com.qualalix.hoponindia.networking.api.*
import com.qualalix.hoponindia.networking.safeApiCall
import com.qualalix.hoponindia.ui.profile.LanguageResponse
import retrofit2.Retrofit

class HomeRepository(
    private val api: ApiService,
    private val retrofit: Retrofit,
) {
    suspend fun doLogout(): ApiResult<LogoutResponse> = safeApiCall({ api.logout() }, retrofit)

    suspend fun getLanguages(): ApiResult<LanguageResponse> = safeApiCall({ api.getLanguages() }, retrofit)
}
