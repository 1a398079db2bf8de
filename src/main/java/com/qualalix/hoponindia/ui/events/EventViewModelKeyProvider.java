package com.qualalix.hoponindia.ui.events;

/**
 * Provides the viewmodel key, which is the viewmodel class name checked by Dagger.
 */
public final class EventViewModelKeyProvider implements javax.inject.Provider<String> {
    @Override public String get() { return getViewModelKey(); }

  /**
   * The key is the view model class name after it passes the Dagger check.
   */
  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(EventViewModelName.getClassName());
  }
}
