package com.qualalix.hoponindia.ui.gallery;

/**
 * Injector for {@link GalleryListActivity}
 */

public interface GalleryListInjector {

    /**
     * Called once per activity instance from the generated base activity, after its context
     * becomes available.
     */
    void inject(GalleryListActivity activity);
}
