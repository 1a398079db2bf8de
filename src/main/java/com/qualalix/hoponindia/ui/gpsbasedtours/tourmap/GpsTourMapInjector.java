/*
 * Injection entry point that the map activity's component is cast to.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.tourmap;

public interface GpsTourMapInjector {
    void inject(GpsTourMapActivity activity);
}
