/*
 * Wraps only the JSON "meta" object as a CommonResponse, which is a fresh instance instead of null
 * when the key is absent.
 */
package com.qualalix.hoponindia.ui.tourdetail

import com.qualalix.hoponindia.networking.CommonResponse
import com.google.gson.annotations.SerializedName

data class BuyTourResponse(

    @SerializedName("meta")
    val meta: CommonResponse? = CommonResponse()
)
