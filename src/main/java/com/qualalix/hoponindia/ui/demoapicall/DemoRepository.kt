/*
 * Wraps the two character endpoints in safeApiCall, which gets the Retrofit instance together with
 * the suspend call and returns an ApiResult. Both results are typed Any, so callers cast the data
 * themselves.
 */
package com.qualalix.hoponindia.ui.demoapicall

import com.qualalix.hoponindia.networking.ApiResult
import com.qualalix.hoponindia.networking.api.*
import com.qualalix.hoponindia.networking.safeApiCall
import retrofit2.Retrofit

/** The demo calls over the `character` endpoints; their bodies stay untyped. */
class DemoRepository(
    private val api: ApiService,
    private val retrofit: Retrofit
) {
    suspend fun getCharacters(): ApiResult<Any> =
        safeApiCall(call = { api.getCharacterList() }, retrofit = retrofit)

    suspend fun getCharacter(id: Int): ApiResult<Any> =
        safeApiCall(call = { api.getCharacter(id) }, retrofit = retrofit)
}
