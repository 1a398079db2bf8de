/*
 * Supplies the fully qualified class name of the list screen's ViewModel.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.tourlist;

public final class GpsTourViewModelName {
    public static String getViewModelClassName() {
        return "com.qualalix.hoponindia.ui.gpsbasedtours.tourlist.GpsTourViewModel";
    }
}
