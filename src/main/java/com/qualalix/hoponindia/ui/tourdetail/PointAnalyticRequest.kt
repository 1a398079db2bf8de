/*
 * Request payload of a module access string plus tour and point ids, where both ids default to -1.
 */
package com.qualalix.hoponindia.ui.tourdetail

data class PointAnalyticRequest(
    val moduleAccess:String? = "",
    val tourId:Int? = -1,
    val pointId:Int? = -1
)
