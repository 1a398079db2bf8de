/*
 * Holds one event parsed by Gson from JSON, with snake_case keys mapped to properties and empty or
 * zero defaults.
 */
package com.qualalix.hoponindia.ui.events

import com.google.gson.annotations.SerializedName

data class Event(
    @SerializedName("cover_image")
    val coverImage: String? = "",
    @SerializedName("end_date")
    val endDate: String? = "",
    @SerializedName("event_name")
    val eventName: String? = "",
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("start_date")
    val startDate: String? = ""
)
