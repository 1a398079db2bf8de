/*
 * Holds one point of interest as Gson maps it from JSON. @SerializedName binds the snake_case keys
 * to camelCase properties. Coordinates arrive as strings, and media reuses the EventMedia type
 * from events.
 */
package com.qualalix.hoponindia.ui.poi

import com.qualalix.hoponindia.ui.events.EventMedia
import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable even though it has a non-null default, so a JSON null still lands as
 * null and readers must handle it.
 */
data class POI(
    @SerializedName("city_id")
    var cityId: Int? = 0,
    @SerializedName("created_at")
    var createdAt: String? = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("latitude")
    var latitude: String? = "",
    @SerializedName("locality")
    var locality: String? = "",
    @SerializedName("location")
    var location: String? = "",
    @SerializedName("location_name")
    var locationName: String? = "",
    @SerializedName("longitude")
    var longitude: String? = "",
    @SerializedName("media")
    var media: ArrayList<EventMedia>? = ArrayList(),
    @SerializedName("status")
    var status: Int? = 0,
    @SerializedName("tenant_id")
    var tenantId: Int? = 0,
    @SerializedName("updated_at")
    var updatedAt: String? = "",
    @SerializedName("thumb_url")
    var thumbUrl: String? = ""
)
/**
 * Poi and POI name the same type.
 */
typealias Poi = POI
