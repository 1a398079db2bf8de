package com.qualalix.hoponindia.ui.gallery;

/**
 * Injector for {@link GalleryLastStepActivity}
 */

public interface GalleryLastStepInjector {

    /**
     * Called once per activity instance from the generated base activity, after its context
     * becomes available.
     */
    void inject(GalleryLastStepActivity activity);
}
