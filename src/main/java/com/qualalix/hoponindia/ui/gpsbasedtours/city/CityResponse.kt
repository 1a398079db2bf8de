/*
 * Wraps the city list reply: the cities under "data" and the shared status block under "meta",
 * both defaulting to empty.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.city

import com.qualalix.hoponindia.networking.CommonResponse
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CityResponse(
    @SerializedName("data") val data: ArrayList<City>? = arrayListOf(),
    @SerializedName("meta") val meta: CommonResponse? = CommonResponse()
)
