/*
 * Supplies the fully qualified DashBoardViewModel class name for use as a key.
 */
package com.qualalix.hoponindia.ui.dashboard;

public final class DashBoardViewModelKeyName {
  public static String getKey() {
    return "com.qualalix.hoponindia.ui.dashboard.DashBoardViewModel";
  }
}
