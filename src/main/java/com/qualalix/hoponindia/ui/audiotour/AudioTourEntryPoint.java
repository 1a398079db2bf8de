/*
 * Hilt entry point through which an AudioTourFragment receives its dependencies.
 */
package com.qualalix.hoponindia.ui.audiotour;

public interface AudioTourEntryPoint {
  void injectFragment(AudioTourFragment fragment);
}
