/*
 * Returns the fully qualified class name of the exhibition view model as a constant string.
 */
package com.qualalix.hoponindia.ui.exhibition;

/**
 * Provides the viewmodel name.
 */
public final class ExhibitionViewModelName {

  public static String getClassName() {
    return "com.qualalix.hoponindia.ui.exhibition.ExhibitionViewModel";
  }
}
