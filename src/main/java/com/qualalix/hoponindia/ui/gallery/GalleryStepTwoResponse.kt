/*
 * Gson fills a step-two reply's "data" list of FilterOption and its "meta" block; both are
 * nullable despite their empty defaults.
 */
package com.qualalix.hoponindia.ui.gallery

import com.qualalix.hoponindia.networking.CommonResponse
import com.google.gson.annotations.SerializedName

data class GalleryStepTwoResponse(
    @SerializedName("data")
    val data: ArrayList<FilterOption>? = arrayListOf(),
    @SerializedName("meta")
    val meta: CommonResponse? = CommonResponse()
)
