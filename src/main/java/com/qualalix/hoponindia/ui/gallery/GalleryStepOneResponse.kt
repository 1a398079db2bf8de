/*
 * Response wrapper for step-one gallery data plus CommonResponse metadata.
 */
package com.qualalix.hoponindia.ui.gallery

import com.qualalix.hoponindia.networking.CommonResponse
import com.google.gson.annotations.SerializedName

/**
 * A missing "data" or "meta" key yields a fresh empty object, not null.
 */
data class GalleryStepOneResponse(
    @SerializedName("data")
    val `data`: GalleryStepOneData? = GalleryStepOneData(),
    @SerializedName("meta")
    val meta: CommonResponse? = CommonResponse()
)
