/*
 * Holds one app version record that Gson reads from the version check reply, with the deprecation
 * and termination flags sent as integers and a message.
 */
package com.qualalix.hoponindia.ui.splash

import com.google.gson.annotations.SerializedName

data class AppVersion(
    @SerializedName("app_version")
    val appVersion: String? = "",
    @SerializedName("device_type")
    val deviceType: String? = "",
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("is_deprecated")
    val isDeprecated: Int? = 0,
    @SerializedName("is_terminated")
    val isTerminated: Int? = 0,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("tenant_id")
    val tenantId: Int? = 0
)
