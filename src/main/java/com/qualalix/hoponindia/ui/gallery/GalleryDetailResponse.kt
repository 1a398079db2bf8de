/*
 * Gson fills the "data" list and "meta" block of a gallery detail reply; both are nullable, so
 * check before use.
 */
package com.qualalix.hoponindia.ui.gallery

import com.qualalix.hoponindia.networking.CommonResponse
import com.google.gson.annotations.SerializedName

data class GalleryDetailResponse(
    @SerializedName("data")
    val data: ArrayList<GalleryDetail>? = ArrayList(),
    @SerializedName("meta")
    val meta: CommonResponse? = CommonResponse()
)
