/*
 * Injection entry point that the list activity's component is cast to.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.tourlist;

public interface GpsTourListInjector {
    void inject(GpsTourListActivity activity);
}
