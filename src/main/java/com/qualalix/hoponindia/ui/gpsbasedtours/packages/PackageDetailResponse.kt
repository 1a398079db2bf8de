/*
 * Maps a package-detail reply's JSON "data" and "meta" keys onto a TourPackage and an optional
 * CommonResponse.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.packages

import com.qualalix.hoponindia.networking.CommonResponse
import com.google.gson.annotations.SerializedName

data class PackageDetailResponse(
    @SerializedName("data") val data: TourPackage = TourPackage(),
    @SerializedName("meta") val meta: CommonResponse? = CommonResponse(),
)
