/*
 * Serves the splash view model's fully qualified class name through a Provider; lookupClassName
 * throws if the name is null.
 */
package com.qualalix.hoponindia.ui.splash;

public final class SplashViewModelClassProvider implements javax.inject.Provider<String> {
    @Override public String get() { return lookupClassName(); }
  public SplashViewModelClassProvider() {
  }

  public static String lookupClassName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SplashViewModelName.className());
  }
}
