/*
 * Gson-mapped stop on a tour: its text, media list, route audio, directions data, location, radius
 * and older ids. It also carries four mutable fields that no JSON key fills and that are set
 * locally. Being Serializable, it can be passed whole.
 */
package com.qualalix.hoponindia.ui.tourdetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Latitude, longitude and point number arrive as strings, so callers must parse them. Every
 * JSON-backed field is nullable despite its default, so callers must handle null.
 */
data class TourPoint(

    @SerializedName("id") val id: Int? = 0,
    @SerializedName("point_description") val pointDescription: String? = "",
    @SerializedName("point_name") val pointName: String? = "",
    @SerializedName("point_number") val pointNumber: String? = "",
    @SerializedName("sequence") val sequence: Int? = 0,
    @SerializedName("point_media") val pointMedia: ArrayList<PointMedia>? = arrayListOf(),
    @SerializedName("direction_mode") val directionMode: String? = "",
    @SerializedName("overview_polyline") val overviewPolyline: String? = "",
    @SerializedName("point_latitude") val pointLatitude: String? = "",
    @SerializedName("point_longitude") val pointLongitude: String? = "",
    @SerializedName("radius") val radius: Int? = 0,
    @SerializedName("route_audio") val routeAudio: PointMedia? = PointMedia(),
    @SerializedName("old_tour_id") val oldTourId: Int? = 0,
    @SerializedName("old_point_id") val oldPointId: Int? = 0,

    // Local state without a JSON key mapping
    var distance: String? = "",
    var isStartPoint: Boolean? = false,
    var isResumePoint: Boolean? = false,
    var isAlreadyCovered: Boolean? = false

) : Serializable
