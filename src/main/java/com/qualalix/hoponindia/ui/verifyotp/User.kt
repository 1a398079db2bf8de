/*
 * Holds the user record that the OTP verification reply carries, mapping each snake_case JSON key
 * to a nullable property.
 */
package com.qualalix.hoponindia.ui.verifyotp

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON keep these values; languageId alone
 * is var and can change after parsing.
 */
data class User(
    @SerializedName("created_at")
    val createdAt: String? = "",
    @SerializedName("device_type")
    val deviceType: String? = "",
    @SerializedName("email")
    val email: String? = "",
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("language_id")
    var languageId: Int? = 0,
    @SerializedName("mobile_no")
    val mobileNo: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("tenant_id")
    val tenantId: Int? = 0,
    @SerializedName("token")
    val token: String? = "",
    @SerializedName("updated_at")
    val updatedAt: String? = ""
)
