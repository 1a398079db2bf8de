/*
 * Maps the "data" array of Tour and the "meta" block through Gson; both are nullable, with
 * defaults of an empty list and a CommonResponse.
 */
package com.qualalix.hoponindia.ui.audiotour

import com.qualalix.hoponindia.networking.CommonResponse
import com.google.gson.annotations.SerializedName

data class AudioTourResponse(

	@field:SerializedName("data")
	val data: ArrayList<Tour>? = ArrayList(),

	@field:SerializedName("meta")
	val meta: CommonResponse? = CommonResponse()
)
