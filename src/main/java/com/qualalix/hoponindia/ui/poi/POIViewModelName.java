/*
 * Returns the point-of-interest view model's fully qualified class name as a constant.
 */
package com.qualalix.hoponindia.ui.poi;

public final class POIViewModelName {
  public static String getClassName() {
    return "com.qualalix.hoponindia.ui.poi.POIViewModel";
  }
}
