/*
 * Provider that hands out the map ViewModel class name; get and the static method return the same
 * constant.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.tourmap;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TourMapViewModelNameProvider implements Provider<String> {
    @Override
    public String get() {
        return provideViewModelClassName();
    }

    public static String provideViewModelClassName() {
        // checkNotNullFromProvides throws a NullPointerException when given null.
        return Preconditions.checkNotNullFromProvides(TourMapViewModelName.getViewModelClassName());
    }
}
