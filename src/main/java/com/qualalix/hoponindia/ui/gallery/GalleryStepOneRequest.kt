/*
 * Request body pairing a module access value with a gallery id.
 */
package com.qualalix.hoponindia.ui.gallery

data class GalleryStepOneRequest(
    val moduleAccess: String,
    val galleryId : Int
)
