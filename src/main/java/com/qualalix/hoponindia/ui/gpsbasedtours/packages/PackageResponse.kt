/*
 * Models the packages reply; Gson maps the "data" key to TourPackage items and "meta" to
 * CommonResponse.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.packages

import com.qualalix.hoponindia.networking.CommonResponse
import com.google.gson.annotations.SerializedName

data class PackageResponse(
        @SerializedName("data")
        val data: ArrayList<TourPackage>? = ArrayList(),
        @SerializedName("meta")
        val meta: CommonResponse? = CommonResponse()
)
