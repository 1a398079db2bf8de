package com.qualalix.hoponindia.ui.home;

import dagger.internal.b;

public final class HomeViewModelNameProvider implements javax.inject.a {
  public static String get() {
    // Returns the same key string as HomeViewModelKey, passed through b.c.
    return b.c(HomeViewModelKey.getName());
  }
}
