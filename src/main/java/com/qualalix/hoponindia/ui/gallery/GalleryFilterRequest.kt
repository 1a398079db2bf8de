/*
 * Mutable filter selection: three optional step ids, plus a galleryId that defaults to 0.
 */
package com.qualalix.hoponindia.ui.gallery

data class GalleryFilterRequest(
    val moduleAccess:String,
    var step1Id: Int? = null,
    var step2Id: Int? = null,
    var step3Id: Int? =null,
    var galleryId: Int = 0
)
