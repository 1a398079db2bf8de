/*
 * Pairs a module access label with a tour id, defaulting to empty text and -1.
 */
package com.qualalix.hoponindia.ui.tourdetail

data class TourAnalyticRequest(
    var moduleAccess: String? = "",
    var tourId: Int? = -1
)
