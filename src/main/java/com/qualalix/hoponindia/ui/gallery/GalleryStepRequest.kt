/*
 * Pairs a module access string with an optional parentId and a required galleryId.
 */
package com.qualalix.hoponindia.ui.gallery

data class GalleryStepRequest(
    val moduleAccess: String,
    val parentId: Int?,
    val galleryId: Int
)
