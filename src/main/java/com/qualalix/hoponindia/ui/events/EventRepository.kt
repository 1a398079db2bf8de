/*
 * Exposes ApiService's event-list and single-event endpoints as suspend functions. Each passes its
 * call to safeApiCall as a lambda, together with the Retrofit instance, and returns the resulting
 * ApiResult.
 */
package com.qualalix.hoponindia.ui.events

import com.qualalix.hoponindia.networking.ApiResult
import com.qualalix.hoponindia.networking.api.*
import com.qualalix.hoponindia.networking.safeApiCall
import retrofit2.Retrofit

class EventRepository(
    private val api: ApiService,
    private val retrofit: Retrofit
) {

    suspend fun getEventDetails(
        accessModule: String,
        eventId: Int
    ): ApiResult<EventDetailResponse?> {
        return safeApiCall({
            api.getEventDetails(
                accessModule,
                eventId
            )
        }, retrofit)
    }


    /**
     * cityId may be null and is passed through to the API unchanged.
     */
    suspend fun getEvents(
        accessModule: String,
        cityId: Int?
    ): ApiResult<EventResponse?> {
        return safeApiCall({
            api.getEvents(
                accessModule,
                cityId
            )
        }, retrofit)
    }

}
