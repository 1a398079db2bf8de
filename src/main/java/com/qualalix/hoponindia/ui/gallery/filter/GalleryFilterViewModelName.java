/*
 * Returns the gallery filter view model's fully qualified class name as a string.
 */
package com.qualalix.hoponindia.ui.gallery.filter;

public final class GalleryFilterViewModelName {
  public static String getClassName() {
    return "com.qualalix.hoponindia.ui.gallery.filter.GalleryFilterViewModel";
  }
}
