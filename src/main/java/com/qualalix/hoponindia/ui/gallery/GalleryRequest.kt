/*
 * Pairs a module access string with an optional city id.
 */
package com.qualalix.hoponindia.ui.gallery

data class GalleryRequest(
    val moduleAccess: String,
    val cityId: Int?
)
