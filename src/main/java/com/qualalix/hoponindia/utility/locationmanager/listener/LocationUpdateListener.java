/*
 * Callback surface that LocationManager calls. Every method except onLocationChanged has an empty
 * default, so an implementer overrides only what it uses.
 */
package com.qualalix.hoponindia.utility.locationmanager.listener;

import android.location.Location;
import android.os.Bundle;

/**
 * Receives what LocationManager finds: fixes, permission answers and provider changes. Only
 * onLocationChanged must be implemented; the screens override the others they care about.
 */
public interface LocationUpdateListener {
    /**
     * Gets the last known fix first, then each GPS update, on the main thread.
     */
    void onLocationChanged(Location location);

    /**
     * type is FAIL_PERMISSION_DENIED or FAIL_GPS_OFF, and onLocationError receives the same value
     * right after.
     */
    default void onLocationFailed(int type) {}

    /**
     * LocationManager only ever passes true here; a denial arrives through onLocationFailed.
     */
    default void onPermissionGranted(boolean granted) {}

    default void onProcessTypeChanged(int processType) {}

    default void onProcessChanged(int processType) {}

    default void onStatusChanged(String provider, int status, Bundle extras) {}

    default void onProviderEnabled(String provider) {}

    default void onProviderDisabled(String provider) {}

    default void onAvailabilityChanged(boolean isAvailable) {}

    default void onLocationStatus(int status) {}

    default void onLocationError(int error) {}
}
