/*
 * Supplies GalleryStepViewModel's fully qualified class name as a String, through either get or
 * the static method; checkNotNullFromProvides throws if it were null.
 */
package com.qualalix.hoponindia.ui.gallery;

import javax.inject.Provider;

/**
 * Provides the view model key of {@link GalleryStepViewModel}.
 */
public final class GalleryStepViewModelKeyProvider implements Provider {

    @Override
    public String get() {
        return provideViewModelKey();
    }

    public static String provideViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(GalleryStepViewModelKeys.getViewModelClassName());
    }
}
