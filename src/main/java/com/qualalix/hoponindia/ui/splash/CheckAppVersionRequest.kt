/*
 * Carries the version and platform to check; deviceType defaults to android.
 */
package com.qualalix.hoponindia.ui.splash

data class CheckAppVersionRequest(
    var appVersion: String? = "",
    var deviceType: String? = "android"
)
