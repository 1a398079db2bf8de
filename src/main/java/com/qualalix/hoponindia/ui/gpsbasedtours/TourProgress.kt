/*
 * Holds the mutable progress state of a GPS-based tour, which Java serialization can write and
 * read back.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours

import com.qualalix.hoponindia.ui.tourdetail.TourPoint
import java.io.Serializable

/**
 * Every field has a default, so TourProgress() starts with an empty tourId, zero audio values and
 * null points and coordinates.
 */
data class TourProgress (
    var currentTourPoint: TourPoint? = null,
    var tourId: String? = "",
    var firstTourPoint: TourPoint? = null,
    var audioIndex: Int? = 0,
    var currentAudioDuration: Long? = 0,
    var latitude: Double? = null,
    var longitude: Double? = null,
): Serializable
