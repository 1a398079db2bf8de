/*
 * Gson-mapped response that pairs a device payload under "data" with status metadata under "meta".
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.tourlist

import com.qualalix.hoponindia.networking.CommonResponse
import com.google.gson.annotations.SerializedName

data class TourDeviceResponseModel(
    @SerializedName("data")
    val data: TourDeviceModel? = TourDeviceModel(),
    @SerializedName("meta")
    val `meta`: CommonResponse? = CommonResponse()
)
