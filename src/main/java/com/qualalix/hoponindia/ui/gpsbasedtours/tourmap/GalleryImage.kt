/*
 * Lets map-screen code read a MediaImage's imageUrl and imageName as url and fileName without a
 * separate model. Both properties are visible only inside the module.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.tourmap

import com.qualalix.hoponindia.ui.tourdetail.MediaImage

/** A slide's image (AudioImage.mediaImages) as the map screen's gallery reads it. */
typealias GalleryImage = MediaImage

internal val GalleryImage.url: String? get() = imageUrl

internal val GalleryImage.fileName: String? get() = imageName
