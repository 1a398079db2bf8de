/*
 * Returns the fully qualified class name of the splash view model.
 */
package com.qualalix.hoponindia.ui.splash;

public final class SplashViewModelName {
  public SplashViewModelName() {
  }

  public static String className() {
    return "com.qualalix.hoponindia.ui.splash.SplashViewModel";
  }
}
