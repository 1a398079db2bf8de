/*
 * Carries the id of the package whose details are requested; it defaults to 0.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.packages

data class PackageDetailRequest(
    val packageId: Int = 0,
)
