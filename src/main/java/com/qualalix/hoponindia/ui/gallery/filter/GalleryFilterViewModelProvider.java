/*
 * Supplies the gallery filter view model's class name as a key. The not-null check throws
 * NullPointerException only if that name is null, which a string constant never is.
 */
package com.qualalix.hoponindia.ui.gallery.filter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryFilterViewModelProvider implements Provider<String> {
  @Override public String get() { return getViewModelKey(); }
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(GalleryFilterViewModelName.getClassName());
  }
}
