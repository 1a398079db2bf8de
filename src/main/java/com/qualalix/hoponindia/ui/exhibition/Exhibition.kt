/*
 * Holds one exhibition parsed by Gson, with each SerializedName mapping a snake_case JSON key;
 * every field is nullable and defaults to an empty string or zero.
 */
package com.qualalix.hoponindia.ui.exhibition

import com.google.gson.annotations.SerializedName

data class Exhibition(
    @SerializedName("cover_image")
    val coverImage: String? = "",
    @SerializedName("end_date")
    val endDate: String? = "",
    @SerializedName("exhibition_name")
    val exhibitionName: String? = "",
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("start_date")
    val startDate: String? = "",
    @SerializedName("status")
    val status: String? = "",
)
