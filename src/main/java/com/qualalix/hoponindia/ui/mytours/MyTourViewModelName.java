/*
 * Returns the tours view model's fully qualified class name as a constant.
 */
package com.qualalix.hoponindia.ui.mytours;

public final class MyTourViewModelName {
  public static String getClassName() {
    return "com.qualalix.hoponindia.ui.mytours.MyTourViewModel";
  }
}
