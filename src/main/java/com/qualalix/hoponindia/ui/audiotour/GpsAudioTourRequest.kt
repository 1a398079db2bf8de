/*
 * The city id defaults to null, while the language id defaults to 0.
 */
package com.qualalix.hoponindia.ui.audiotour

data class GpsAudioTourRequest(
		val cityId: Int? = null,
		val languageId: Int? = 0
	)
