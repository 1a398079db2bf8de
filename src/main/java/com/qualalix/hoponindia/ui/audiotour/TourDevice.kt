/*
 * Pairs a tour id with a language id, and compares and hashes the pair by both values.
 */
package com.qualalix.hoponindia.ui.audiotour

class TourDevice(
	var tourId:Int = 0,
	var languageId:Int = 0
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TourDevice) return false
		if (tourId != other.tourId) return false
		if (languageId != other.languageId) return false
		return true
	}

	/**
	 * Example: tourId 3 and languageId 5 give 31 * 3 + 5 = 98.
	 */
	override fun hashCode(): Int {
		var result = tourId
		result = 31 * result + languageId
		return result
	}

	override fun toString(): String {
		return "TourDevice(tourId=$tourId, languageId=$languageId)"
	}
}
