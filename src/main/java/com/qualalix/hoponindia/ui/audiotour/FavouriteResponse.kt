/*
 * Carries only the Gson-mapped "meta" block, which defaults to an empty CommonResponse.
 */
package com.qualalix.hoponindia.ui.audiotour

import com.qualalix.hoponindia.networking.CommonResponse
import com.google.gson.annotations.SerializedName

data class FavouriteResponse(

	@field:SerializedName("meta")
	val meta: CommonResponse? = CommonResponse()
)
