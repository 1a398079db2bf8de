/*
 * Holds one exhibition's detail as read from JSON, with each field bound to its snake_case key
 * through @SerializedName. Every field is nullable and defaults to an empty string, zero or an
 * empty list, so readers still need null checks.
 */
package com.qualalix.hoponindia.ui.exhibition

import com.qualalix.hoponindia.ui.events.EventMedia
import com.google.gson.annotations.SerializedName

data class ExhibitionDetail(

    @SerializedName("description")
    val description: String? = "",

    @SerializedName("end_date")
    val endDate: String? = "",

    @SerializedName("event_media")
    val eventMedia: ArrayList<EventMedia>? = arrayListOf(),

    @SerializedName("exhibition_name")
    val exhibitionName: String? = "",

    @SerializedName("id")
    val id: Int? = 0,

    @SerializedName("start_date")
    val startDate: String? = "",

    @SerializedName("status")
    val status: String? = "",
    @SerializedName("tenant_id")
    val tenantId: Int? = 0,

    )
