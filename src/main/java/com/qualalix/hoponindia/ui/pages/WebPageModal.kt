/*
 * Gson model of one web page, mapping snake_case JSON keys to nullable fields that default to zero
 * or empty; pageContent holds the HTML the activity renders.
 */
package com.qualalix.hoponindia.ui.pages

import com.google.gson.annotations.SerializedName

data class WebPageModal(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("page_content")
    val pageContent: String? = "",
    @SerializedName("page_name")
    val pageName: String? = "",
    @SerializedName("tenant_id")
    val tenantId: Int? = 0,
    @SerializedName("url_slug")
    val urlSlug: String? = ""
)
