package com.qualalix.hoponindia.ui.gallery;

/**
 * Holds the fully qualified class name of {@link GalleryStepViewModel}.
 */
public final class GalleryStepViewModelKeys {

    /**
     * Callers rely on this string matching the view model's real class name. Renaming or moving
     * the class without updating it breaks the lookup.
     */
    public static String getViewModelClassName() {
        return "com.qualalix.hoponindia.ui.gallery.GalleryStepViewModel";
    }
}
