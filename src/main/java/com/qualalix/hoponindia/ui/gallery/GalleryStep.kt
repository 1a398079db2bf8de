/*
 * Serializable Gson model for one step; id is private, so only name can be read from outside,
 * while toString prints both fields.
 */
package com.qualalix.hoponindia.ui.gallery

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GalleryStep(
    @SerializedName("id")
    private val id: Int? = 0,
    @SerializedName("name")
    val name: String? = "",
): Serializable {
    override fun toString(): String {
        return "PastStep(id=$id, name=$name)"
    }
}
