/*
 * Wraps the detail endpoint's reply: the exhibition under "data" and the shared meta block under
 * "meta", both defaulting to empty objects.
 */
package com.qualalix.hoponindia.ui.exhibition

import com.qualalix.hoponindia.networking.CommonResponse
import com.google.gson.annotations.SerializedName

data class ExhibitionDetailResponse(
    @SerializedName("data")
    val data: ExhibitionDetail? = ExhibitionDetail(),
    @SerializedName("meta")
    val meta: CommonResponse? = CommonResponse()
)
