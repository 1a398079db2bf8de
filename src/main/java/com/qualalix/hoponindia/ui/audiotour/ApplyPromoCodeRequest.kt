/*
 * Holds a promo code plus optional tour and package ids to apply it to.
 */
package com.qualalix.hoponindia.ui.audiotour

data class ApplyPromoCodeRequest(
    var promoCode: String = "",
    var tourId: Int? = null,
    var packageId: Int? = null
)
