/*
 * Gson model of one gallery record, with each JSON key bound through @SerializedName.
 */
package com.qualalix.hoponindia.ui.gallery

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor. Keys missing from the JSON
 * keep these defaults, but an explicit JSON null still sets the field to null.
 */
data class Gallery(
    @SerializedName("created_at")
    val createdAt: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("language_id")
    val languageId: Int? = 0,
    @SerializedName("language_name")
    val languageName: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("tenant_id")
    val tenantId: Int? = 0,
    @SerializedName("updated_at")
    val updatedAt: String? = ""
)
