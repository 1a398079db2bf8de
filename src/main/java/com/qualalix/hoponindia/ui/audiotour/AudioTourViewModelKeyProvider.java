/*
 * Provider that returns the AudioTourViewModel key name after Dagger's non-null check for provided
 * values.
 */
package com.qualalix.hoponindia.ui.audiotour;

public final class AudioTourViewModelKeyProvider implements javax.inject.Provider<String> {
    @Override public String get() { return getKey(); }
  public static String getKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AudioTourViewModelKeyName.getKey());
  }
}
