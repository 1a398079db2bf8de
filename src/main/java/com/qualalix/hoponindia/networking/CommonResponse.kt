/*
 * Gson model of a reply's message and status_code; absent fields keep their defaults.
 */
package com.qualalix.hoponindia.networking

import com.google.gson.annotations.SerializedName

data class CommonResponse(
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("status_code")
    var statusCode: Int? = 0
)
