package com.qualalix.hoponindia.ui.gallery;

/**
 * Injector for {@link GalleryStepActivity}
 */
public interface GalleryStepInjector {

    /**
     * Called once per activity instance from the generated base activity, after its context
     * becomes available.
     */
    void inject(GalleryStepActivity activity);
}
