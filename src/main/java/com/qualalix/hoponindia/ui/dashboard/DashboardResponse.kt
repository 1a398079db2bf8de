/*
 * Top-level dashboard reply that pairs the dashboard data with shared meta information, each
 * defaulting to an empty object.
 */
package com.qualalix.hoponindia.ui.dashboard

import com.qualalix.hoponindia.networking.CommonResponse
import com.google.gson.annotations.SerializedName

data class DashboardResponse(
        @SerializedName("data")
    var `data`: DashBoardData? = DashBoardData(),
        @SerializedName("meta")
    var meta: CommonResponse? = CommonResponse()
)
