/*
 * Gson-mapped, Serializable record of one media item belonging to a tour: its source, type, name
 * and tour id.
 */
package com.qualalix.hoponindia.ui.tourdetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TourMedia(
    @SerializedName("media") val media: String? = "",
    @SerializedName("type") val type: String? = "",
    @SerializedName("media_name") val mediaName: String? = "",
    @SerializedName("tour_id") val tourId: Int? = 0
) : Serializable
