/*
 * Wraps the single-city detail reply: the city under "data" and the shared status block under
 * "meta".
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.city

import com.qualalix.hoponindia.networking.CommonResponse
import com.google.gson.annotations.SerializedName

data class CityDetailResponse(
    @SerializedName("data")
    var city: City? = null,
    @SerializedName("meta")
    val meta: CommonResponse? = CommonResponse()
)
