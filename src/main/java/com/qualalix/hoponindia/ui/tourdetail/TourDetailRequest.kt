/*
 * Carries a tour id. It defaults to -1 when not given and may be null.
 */
package com.qualalix.hoponindia.ui.tourdetail

data class TourDetailRequest(
    val tourId: Int? = -1
)
