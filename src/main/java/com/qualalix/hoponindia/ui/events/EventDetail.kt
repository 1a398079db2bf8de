/*
 * Gson model of one event's details. Every parameter has a default, so Kotlin generates a
 * no-argument constructor and keys missing from the JSON keep these defaults, while an explicit
 * JSON null still gives null.
 */
package com.qualalix.hoponindia.ui.events

import com.google.gson.annotations.SerializedName

data class EventDetail(
    @SerializedName("description") val description: String? = "",
    @SerializedName("end_date") val endDate: String? = "",
    @SerializedName("event_media") val eventMedia: ArrayList<EventMedia>? = arrayListOf(),
    @SerializedName("event_name") val eventName: String? = "",
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("start_date") val startDate: String? = "",
    @SerializedName("tenant_id") val tenantId: Int? = 0
)
