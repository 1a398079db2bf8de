/*
 * Holds a tour id and a favourite flag as an Int, both defaulting to 0.
 */
package com.qualalix.hoponindia.ui.audiotour

data class FavouriteRequest(
	val tourId: Int = 0,
	val isFav: Int = 0
)
