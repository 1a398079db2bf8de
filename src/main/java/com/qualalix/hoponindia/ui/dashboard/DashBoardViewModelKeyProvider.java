/*
 * Provider that returns the DashBoardViewModel key name after Dagger's non-null check for provided
 * values.
 */
package com.qualalix.hoponindia.ui.dashboard;

public final class DashBoardViewModelKeyProvider implements javax.inject.Provider<String> {
    @Override public String get() { return getKey(); }
  public static String getKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DashBoardViewModelKeyName.getKey());
  }
}
