/*
 * Models a tour package as Gson deserializes it, mapping the snake_case JSON keys onto nullable
 * properties, and gives it the alias TourPackage. Because Package is Serializable, serializing one
 * also serializes each Tour in its tours list, so Tour must be Serializable too.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.packages

import com.qualalix.hoponindia.ui.audiotour.Tour
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property has a default, so Kotlin generates a no-arg constructor and Gson keeps those
 * defaults for missing keys. An explicit JSON null still overrides the default, so readers must
 * handle null values.
 */
data class Package(
    @SerializedName("city_id")
    var cityId: Int? = 0,
    @SerializedName("created_at")
    var createdAt: String? = "",
    @SerializedName("expiry_date")
    var expiryDate: String? = "",
    @SerializedName("iap_product_id")
    var iapProductId: String? = "",
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("image")
    var image: String? = "",
    @SerializedName("is_bought")
    var isBought: Boolean? = false,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("price")
    var price: Double? = 0.0,
    @SerializedName("status")
    var status: Int? = 0,
    @SerializedName("tenant_id")
    var tenantId: Int? = 0,
    @SerializedName("tours")
    var tours: ArrayList<Tour>? = ArrayList(),
    @SerializedName("updated_at")
    var updatedAt: String? = "",
    @SerializedName("validity")
    var validity: Int? = 0,
    @SerializedName("walk_count")
    var walkCount: Int? = 0
) : Serializable {

}

/** The name the responses and the walk view holder use for a package. */
typealias TourPackage = Package
