package com.qualalix.hoponindia.ui.gpsbasedtours.packages;

import dagger.internal.b;

import javax.inject.a;

public final class PackageViewModelProvider implements a {
  /**
   * The key is derived from the class name string, so it changes whenever that name changes.
   */
  public static String getViewModelKey() {
    return b.c(PackageViewModelName.getClassName());
  }
}
