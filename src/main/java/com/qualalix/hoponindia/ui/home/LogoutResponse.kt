package com.qualalix.hoponindia.ui.home

import com.qualalix.hoponindia.networking.CommonResponse
import com.google.gson.annotations.c

/**
 * The Kotlin default applies only when built in code; JSON key is "meta".
 */
data class LogoutResponse(
    @c("meta")
    val meta: CommonResponse? = CommonResponse()
)
