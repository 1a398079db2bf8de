/*
 * Provider of the tour media view model class name; the string is passed through Dagger's non-null
 * provision check before it is returned.
 */
package com.qualalix.hoponindia.ui.tourmedia;

import javax.inject.Provider;

public final class TourMediaViewModelProvider implements Provider<String> {
    public static String viewModelClassName() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(TourMediaViewModelName.viewModelClassName());
    }

    @Override
    public String get() {
        return viewModelClassName();
    }
}
