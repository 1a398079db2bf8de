/*
 * Holds the options that steer LocationManager's prompts, toasts and update rate, with factories
 * for common combinations. Every field is read-only, so changing one needs a new instance.
 */
package com.qualalix.hoponindia.utility.locationmanager.configuration

/**
 * What LocationManager asks of the user: whether it may ask for the location permission, the
 * rationale shown before asking again, the GPS-off prompt, and whether failures show a toast.
 */
class LocationConfiguration(
    val askForPermission: Boolean = true,
    val rationaleMessage: String? = null,
    val gpsMessage: String? = null,
    val showToast: Boolean = false,
    val minTimeMs: Long = 1000L,
    val minDistanceM: Float = 0f,
)

/** The same configuration under the name some screens use. */
typealias LocationConfig = LocationConfiguration

object LocationConfigFactory {
    /**
     * Sets only whether to ask. With no messages, the manager shows no rationale, no GPS prompt
     * and no toast text.
     */
    fun create(isPermissionDialogRequired: Boolean): LocationConfiguration =
        LocationConfiguration(askForPermission = isPermissionDialogRequired)

    fun create(
        showToast: Boolean,
        locationPermissionRationaleDescription: String?,
        gpsNotEnabledMessage: String?,
    ): LocationConfiguration = LocationConfiguration(true, locationPermissionRationaleDescription, gpsNotEnabledMessage, showToast)

    fun defaultConfiguration(rationale: String?, gpsMessage: String?): LocationConfiguration =
        LocationConfiguration(true, rationale, gpsMessage)
}

object DefaultConfigurations {
    /**
     * Gives the same result as LocationConfigFactory.create with the one Boolean.
     */
    fun defaultConfiguration(isPermissionDialogRequired: Boolean): LocationConfiguration =
        LocationConfigFactory.create(isPermissionDialogRequired)
}
