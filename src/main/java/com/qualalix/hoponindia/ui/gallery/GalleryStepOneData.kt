/*
 * Gson model that pairs the FilterOption list under "data" with GalleryStep2 entries under
 * "gallery_steps"; both default to empty lists.
 */
package com.qualalix.hoponindia.ui.gallery

import com.google.gson.annotations.SerializedName

data class GalleryStepOneData(
    @SerializedName("data")
    val data: ArrayList<FilterOption>? = arrayListOf(),
    @SerializedName("gallery_steps")
    val gallerySteps: ArrayList<GalleryStep2>? = arrayListOf()
) {
    override fun toString(): String {
        return "StepOneData(data=$data, gallerySteps=$gallerySteps)"
    }
}
