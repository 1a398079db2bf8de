package com.qualalix.hoponindia.ui.login

/** A login call's form: the number with its dial code, the device token and the platform name. */
data class LoginRequest(
    val mobile: String,
    val deviceToken: String?,
    val platform: String
)
