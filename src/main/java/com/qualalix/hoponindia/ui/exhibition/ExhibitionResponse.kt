/*
 * Wraps the list endpoint's reply: exhibitions under "data" and the shared meta block under
 * "meta", defaulting to an empty list and object.
 */
package com.qualalix.hoponindia.ui.exhibition

import com.qualalix.hoponindia.networking.CommonResponse
import com.google.gson.annotations.SerializedName

data class ExhibitionResponse(
    @SerializedName("data")
    val data: ArrayList<Exhibition>? = arrayListOf(),
    @SerializedName("meta")
    val meta: CommonResponse? = CommonResponse()
)
