/*
 * Provides the fully qualified HomeViewModel class name as a fixed string key.
 */
package com.qualalix.hoponindia.ui.home;

public final class HomeViewModelKey {
  public static String getName() {
    return "com.qualalix.hoponindia.ui.home.HomeViewModel";
  }
}
