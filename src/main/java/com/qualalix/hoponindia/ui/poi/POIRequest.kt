/*
 * Carries the coordinates and language id for one points-of-interest lookup.
 */
package com.qualalix.hoponindia.ui.poi

data class POIRequest(
    var latitude: String = "",
    var longitude: String = "",
    var languageId: Int = 0
)
