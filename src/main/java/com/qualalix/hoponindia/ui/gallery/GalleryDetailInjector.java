package com.qualalix.hoponindia.ui.gallery;

/**
 * Injector for {@link GalleryDetailActivity}
 */
public interface GalleryDetailInjector {

    /**
     * Called once per activity instance from the generated base activity, after its context
     * becomes available.
     */
    void inject(GalleryDetailActivity activity);
}
