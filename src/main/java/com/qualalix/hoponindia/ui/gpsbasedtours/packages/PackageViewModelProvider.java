/*
 * Provides the package view model's class name as a key. The not-null check would throw only for a
 * null name, and a literal is never null.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.packages;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackageViewModelProvider implements Provider<String> {
  @Override public String get() { return getViewModelKey(); }
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(PackageViewModelName.getClassName());
  }
}
