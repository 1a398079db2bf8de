package com.qualalix.hoponindia.ui.gpsbasedtours.city;

import dagger.internal.b;

import javax.inject.a;

public final class CityViewModelProvider implements a {
  public static String getViewModelKey() {
    return b.c(CityViewModelName.getClassName());
  }
}
