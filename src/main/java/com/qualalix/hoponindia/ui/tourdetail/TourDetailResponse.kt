/*
 * Gson maps the data and meta JSON fields into this class. Both default to empty instances.
 */
package com.qualalix.hoponindia.ui.tourdetail

import com.qualalix.hoponindia.networking.CommonResponse
import com.google.gson.annotations.SerializedName

data class TourDetailResponse(@SerializedName("data") val data : TourData = TourData(),
                              @SerializedName("meta") val meta : CommonResponse = CommonResponse())
