/*
 * Fetches a web page by URL slug from ApiService, with safeApiCall wrapping the call and the
 * Retrofit instance into an ApiResult.
 */
package com.qualalix.hoponindia.ui.pages

import com.qualalix.hoponindia.networking.ApiResult
import com.qualalix.hoponindia.networking.api.*
import com.qualalix.hoponindia.networking.safeApiCall
import retrofit2.Retrofit

class WebContentRepository(
    private val api: ApiService,
    private val retrofit: Retrofit
) {
    suspend fun fetchWebContent(
        slug: String
    ): ApiResult<WebContentResponse> =
        safeApiCall(call = { api.getPages(slug) }, retrofit = retrofit)
}
