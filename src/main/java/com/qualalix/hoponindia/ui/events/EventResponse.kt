/*
 * Gson envelope for the event list: events under data and a CommonResponse under meta, each
 * defaulting to an empty instance when the key is absent.
 */
package com.qualalix.hoponindia.ui.events

import com.qualalix.hoponindia.networking.CommonResponse
import com.google.gson.annotations.SerializedName

data class EventResponse(
    @SerializedName("data") val data: ArrayList<Event>? = arrayListOf(),
    @SerializedName("meta") val meta: CommonResponse? = CommonResponse()
)
