/*
 * Response wrapper holding a GalleryDetail under "data" and CommonResponse metadata under "meta".
 */
package com.qualalix.hoponindia.ui.gallery

import com.qualalix.hoponindia.networking.CommonResponse
import com.google.gson.annotations.SerializedName

data class GalleryArtDetailResponse(
    @SerializedName("data")
    val data: GalleryDetail? = GalleryDetail(),
    @SerializedName("meta")
    val meta: CommonResponse? = CommonResponse()
)
