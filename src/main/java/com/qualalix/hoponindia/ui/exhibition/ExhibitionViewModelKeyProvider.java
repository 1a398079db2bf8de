package com.qualalix.hoponindia.ui.exhibition;

/**
 * Provides the viewmodel key, which is the viewmodel class name checked by Dagger.
 */
public final class ExhibitionViewModelKeyProvider implements javax.inject.Provider<String> {
    @Override public String get() { return getViewModelKey(); }

  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ExhibitionViewModelName.getClassName());
  }
}
