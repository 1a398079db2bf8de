package com.qualalix.hoponindia.ui.gpsbasedtours.city;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CityViewModelProvider implements Provider<String> {
  @Override public String get() { return getViewModelKey(); }
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(CityViewModelName.getClassName());
  }
}
