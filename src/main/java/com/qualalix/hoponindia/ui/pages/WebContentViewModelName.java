/*
 * Returns the web-content view model's fully qualified class name as a constant.
 */
package com.qualalix.hoponindia.ui.pages;

public final class WebContentViewModelName {
  public static String getClassName() {
    return "com.qualalix.hoponindia.ui.pages.WebContentViewModel";
  }
}
