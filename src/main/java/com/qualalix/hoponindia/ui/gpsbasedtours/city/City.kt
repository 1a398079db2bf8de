/*
 * Holds one city record parsed from JSON, with each property tied to its snake_case key through
 * @SerializedName. Serializable lets a whole City be written with Java serialization.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.city

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Every property is nullable with a default, so a missing key keeps the default but an explicit
 * JSON null still gives null. Coordinates come in as strings and must be parsed by callers.
 */
data class City(
    @SerializedName("created_at")
    val createdAt: String? = "",
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("latitude")
    val latitude: String? = "",
    @SerializedName("location")
    val location: String? = "",
    @SerializedName("longitude")
    val longitude: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("sequence")
    val sequence: Int? = 0,
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("package_count")
    val packageCount: Int? = 0,
    @SerializedName("tenant_id")
    val tenantId: Int? = 0,
    @SerializedName("updated_at")
    val updatedAt: String? = "",
    @SerializedName("module_access")
    val moduleAccess: String? = "",
    @SerializedName("additional_access")
    val additionalAccess: ArrayList<String>? = arrayListOf()
) : Serializable
