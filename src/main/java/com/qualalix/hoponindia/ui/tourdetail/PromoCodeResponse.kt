/*
 * Wraps a promo code reply as a data object plus a meta object, each defaulting to an empty
 * instance.
 */
package com.qualalix.hoponindia.ui.tourdetail

import com.qualalix.hoponindia.networking.CommonResponse
import com.google.gson.annotations.SerializedName

data class PromoCodeResponse(
    @SerializedName("data")
    var data: PromoCodeData? = PromoCodeData(),

    @SerializedName("meta")
    var meta: CommonResponse? = CommonResponse()
)
