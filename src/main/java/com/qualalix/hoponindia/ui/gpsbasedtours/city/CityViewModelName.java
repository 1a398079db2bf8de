package com.qualalix.hoponindia.ui.gpsbasedtours.city;

public final class CityViewModelName {
  public static String getClassName() {
    return "com.qualalix.hoponindia.ui.gpsbasedtours.city.CityViewModel";
  }
}
