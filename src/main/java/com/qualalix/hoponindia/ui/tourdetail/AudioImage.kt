/*
 * Gson-mapped record linking a point media id and a start/end time window, kept as strings, to the
 * images shown in that window; every field is nullable with a default.
 */
package com.qualalix.hoponindia.ui.tourdetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AudioImage(

    @SerializedName("end_time")
    val endTime: String? = "",

    @SerializedName("id")
    val id: Int? = 0,

    @SerializedName("media_images")
    val mediaImages: ArrayList<MediaImage>? = ArrayList(),

    @SerializedName("point_media_id")
    val pointMediaId: Int? = 0,

    @SerializedName("start_time")
    val startTime: String? = ""
) : Serializable
