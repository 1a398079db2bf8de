/*
 * Gson response model that pairs a list of Gallery entries under "data" with a CommonResponse
 * under "meta".
 */
package com.qualalix.hoponindia.ui.gallery

import com.qualalix.hoponindia.networking.CommonResponse
import com.google.gson.annotations.SerializedName

data class GalleryListResponse(
    @SerializedName("data")
    val data: ArrayList<Gallery>? = arrayListOf(),
    @SerializedName("meta")
    val meta: CommonResponse? = CommonResponse()
) {
    override fun toString(): String {
        return "GalleryListResponse(data=$data, meta=$meta)"
    }
}
