/*
 * Holds one gallery step option parsed by Gson from JSON, plus a selection flag kept alongside it.
 */
package com.qualalix.hoponindia.ui.gallery

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every JSON-mapped field is nullable with a default, and isSelected is a var so selection can be
 * toggled after parsing.
 */
data class GalleryStep2(
    @SerializedName("description") val description: String? = "",
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("sequence") val sequence: Int? = 0,
    @SerializedName("step") val step: String? = "",
    @SerializedName("tenant_id") val tenantId: Int? = 0,
    var isSelected: Boolean = false
) : Serializable {
    /**
     * Labels the text GalleryStep and prints every field, including isSelected.
     */
    override fun toString(): String =
        "GalleryStep(description=$description, id=$id, sequence=$sequence, step=$step, tenantId=$tenantId, isSelected=$isSelected)"
}
