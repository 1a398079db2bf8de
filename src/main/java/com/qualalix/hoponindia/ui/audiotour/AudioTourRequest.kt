/*
 * Holds tour query parameters; both ids are nullable and default to 0.
 */
package com.qualalix.hoponindia.ui.audiotour

data class AudioTourRequest(
    val tourFormat: Int = 0,
    val cityId: Int? = 0,
    val languageId: Int? = 0
)
