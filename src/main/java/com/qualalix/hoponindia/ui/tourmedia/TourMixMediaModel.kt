/*
 * Bundles a tour point with one media item, an image list and flags marking the first, current and
 * last point. Only isCurrentPoint is fixed at construction.
 */
package com.qualalix.hoponindia.ui.tourmedia

import com.qualalix.hoponindia.ui.tourdetail.PointMedia
import com.qualalix.hoponindia.ui.tourdetail.TourPoint
import java.io.Serializable
import java.util.ArrayList

data class TourMixMediaModel(
    var tourPoints: TourPoint? = null,
    var mediaUrl: String? = "",
    var imageList: ArrayList<PointMedia>? = arrayListOf(),
    var mediaType: String = "",
    var mediaName: String? = "",
    var tourId: Int? = 0,
    var isFirstPoint: Boolean? = false,
    val isCurrentPoint: Boolean? = false,
    var isLastPoint: Boolean? = false
) : Serializable
