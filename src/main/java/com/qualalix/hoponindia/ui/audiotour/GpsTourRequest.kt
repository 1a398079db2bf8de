/*
 * By default the city id is null, the tour type is an empty string and the language id is 0.
 */
package com.qualalix.hoponindia.ui.audiotour

data class GpsTourRequest(
		val cityId: Int? = null,
		val tourType: String = "",
		val languageId: Int? = 0
	)
