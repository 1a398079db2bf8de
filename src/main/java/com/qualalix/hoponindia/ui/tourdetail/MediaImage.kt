/*
 * Gson-mapped image with its name, URL and the id of its time slot; Serializable, which AudioImage
 * relies on because it holds a list of these.
 */
package com.qualalix.hoponindia.ui.tourdetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MediaImage(

    @SerializedName("id")
    val id: Int? = 0,

    @SerializedName("image_name")
    val imageName: String? = "",

    @SerializedName("image_url")
    val imageUrl: String? = "",

    @SerializedName("time_slot_id")
    val timeSlotId: Int? = 0
) : Serializable
