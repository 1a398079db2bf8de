/*
 * Holds the city id for a tour package request, defaulting to zero.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.packages

data class PackageRequest(
        val cityId: Int = 0
)
