/*
 * Wraps the fetched points of interest under data, with shared response metadata under meta.
 */
package com.qualalix.hoponindia.ui.poi

import com.qualalix.hoponindia.networking.CommonResponse
import com.google.gson.annotations.SerializedName

data class POIResponse(
    @SerializedName("data")
    var data: ArrayList<POI>? = ArrayList(),
    @SerializedName("meta")
    var meta: CommonResponse? = CommonResponse()
)
