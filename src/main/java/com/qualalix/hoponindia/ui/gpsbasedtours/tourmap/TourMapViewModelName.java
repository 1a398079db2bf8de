/*
 * Supplies the fully qualified class name of the map screen's ViewModel.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.tourmap;

public final class TourMapViewModelName {
    public static String getViewModelClassName() {
        return "com.qualalix.hoponindia.ui.gpsbasedtours.tourmap.TourMapViewModel";
    }
}
