/*
 * Returns the fully qualified class name of the demo view model as a constant string.
 */
package com.qualalix.hoponindia.ui.demoapicall;

/**
 * Provides the viewmodel name.
 */
public final class DemoViewModelName {

  public static String getClassName() {
    return "com.qualalix.hoponindia.ui.demoapicall.DemoViewModel";
  }
}
