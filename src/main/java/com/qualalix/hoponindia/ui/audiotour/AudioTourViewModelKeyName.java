/*
 * Supplies the fully qualified AudioTourViewModel class name for use as a key.
 */
package com.qualalix.hoponindia.ui.audiotour;

public final class AudioTourViewModelKeyName {
  public static String getKey() {
    return "com.qualalix.hoponindia.ui.audiotour.AudioTourViewModel";
  }
}
