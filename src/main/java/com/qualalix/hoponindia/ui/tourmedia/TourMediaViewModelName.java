/*
 * Supplies the fully qualified tour media view model class name as a constant.
 */
package com.qualalix.hoponindia.ui.tourmedia;

public final class TourMediaViewModelName {
    public static String viewModelClassName() {
        return "com.qualalix.hoponindia.ui.tourmedia.TourMediaViewModel";
    }
}
