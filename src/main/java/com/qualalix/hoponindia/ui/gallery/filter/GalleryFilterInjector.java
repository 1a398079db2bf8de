package com.qualalix.hoponindia.ui.gallery.filter;

/** Injects the dependencies of a {@link GalleryFilterActivity}. */
public interface GalleryFilterInjector {
  /**
   * Implementations run once per activity instance, because the base class guards the call with
   * its injected flag.
   */
  void injectGalleryFilterActivity(GalleryFilterActivity activity);
}
