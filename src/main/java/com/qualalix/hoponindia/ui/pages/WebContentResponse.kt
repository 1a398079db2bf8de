/*
 * Gson shape of a page response: the page sits under "data" and status details under "meta", both
 * nullable with empty objects as defaults.
 */
package com.qualalix.hoponindia.ui.pages

import com.qualalix.hoponindia.networking.CommonResponse
import com.google.gson.annotations.SerializedName

data class WebContentResponse(
    @SerializedName("data")
    val `data`: WebPageModal? = WebPageModal(),
    @SerializedName("meta")
    val meta: CommonResponse? = CommonResponse(),
)
