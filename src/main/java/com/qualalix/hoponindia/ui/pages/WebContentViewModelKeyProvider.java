package com.qualalix.hoponindia.ui.pages;

/**
 * The key is derived from WebContentViewModelName, so both must match the view model class.
 */
public final class WebContentViewModelKeyProvider implements javax.inject.a {
  public static String getKey() {
    return dagger.internal.b.c(WebContentViewModelName.getClassName());
  }
}
