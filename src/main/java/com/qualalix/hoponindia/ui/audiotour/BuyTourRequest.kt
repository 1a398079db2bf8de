/*
 * Holds mutable purchase fields; promo code and transaction id default to empty strings, not null.
 */
package com.qualalix.hoponindia.ui.audiotour

data class BuyTourRequest(
		var tourId: Int = 0,
		var paymentStatus: String = "",
		var promoCode: String? = "",
		var transactionId: String? = ""
	)
