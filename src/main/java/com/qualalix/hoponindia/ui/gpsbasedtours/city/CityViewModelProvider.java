package com.qualalix.hoponindia.ui.gpsbasedtours.city;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CityViewModelProvider implements Provider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(CityViewModelName.getClassName());
  }
}
