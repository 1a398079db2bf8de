/*
 * Gson-mapped map for a tour, with its location, URL, name and dimensions kept as strings, plus
 * the Point markers placed on it.
 */
package com.qualalix.hoponindia.ui.tourdetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
 * defaults for absent keys, while an explicit JSON null still gives null.
 */
data class MapImage(

    @SerializedName("tour_id")
    val tourId: Int? = 0,

    @SerializedName("id")
    val id: Int? = 0,

    @SerializedName("location")
    val location: String? = "",

    @SerializedName("media_height")
    val mediaHeight: String? = "",

    @SerializedName("media_name")
    val mediaName: String? = "",

    @SerializedName("media_url")
    val mediaUrl: String? = "",

    @SerializedName("media_width")
    val mediaWidth: String? = "",

    @SerializedName("points")
    val points: ArrayList<Point>? = ArrayList()
) : Serializable
