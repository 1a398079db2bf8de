/*
 * Gson envelope for the detail endpoint: the event under data and a CommonResponse under meta,
 * each defaulting to an empty instance.
 */
package com.qualalix.hoponindia.ui.events

import com.qualalix.hoponindia.networking.CommonResponse
import com.google.gson.annotations.SerializedName

data class EventDetailResponse(
    @SerializedName("data") val data: EventDetail? = EventDetail(),
    @SerializedName("meta") val meta: CommonResponse? = CommonResponse()
)
