/*
 * Pairs the returned app version record under data with the shared meta status block.
 */
package com.qualalix.hoponindia.ui.splash

import com.qualalix.hoponindia.networking.CommonResponse
import com.google.gson.annotations.SerializedName

data class CheckAppVersionResponse(
    @SerializedName("data")
    val data: AppVersion? = AppVersion(),
    @SerializedName("meta")
    val meta: CommonResponse? = CommonResponse()
)
