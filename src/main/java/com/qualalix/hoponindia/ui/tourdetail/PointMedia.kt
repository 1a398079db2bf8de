/*
 * Models one media item of a tour point, mapped by Gson from snake_case JSON keys and Serializable
 * for Java serialization.
 */
package com.qualalix.hoponindia.ui.tourdetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use,
 * which keeps these defaults for missing keys. An explicit JSON null still yields null.
 * isRouteAudio has no SerializedName, so it maps by its own name.
 */
data class PointMedia(
    @SerializedName("tour_id")
    var tourId : Int? = 0,

    @SerializedName("id")
    var id : Int? = 0,

    @SerializedName("media_name")
    var mediaName : String? = "",

    @SerializedName("media_type")
    var mediaType : String? = "",

    @SerializedName("media_url")
    var mediaUrl : String? = "",

    @SerializedName("name")
    var name : String? = "",

    @SerializedName("size")
    var size : String? = "",

    @SerializedName("point_id")
    var pointId : Int? = 0,

    var isRouteAudio : Boolean = false,

    @SerializedName("audio_images")
    var audioImages : ArrayList<AudioImage>? = ArrayList(),

) : Serializable
