/*
 * Returns the package view model's fully qualified class name as a string.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.packages;

public final class PackageViewModelName {
  public static String getClassName() {
    return "com.qualalix.hoponindia.ui.gpsbasedtours.packages.PackageViewModel";
  }
}
