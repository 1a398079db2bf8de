package com.qualalix.hoponindia.ui.dashboard;

public final class DashBoardViewModelKeyProvider implements javax.inject.Provider {
  public static String getKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DashBoardViewModelKeyName.getKey());
  }
}
