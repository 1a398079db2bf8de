package com.qualalix.hoponindia.ui.dashboard;

public final class DashBoardViewModelKeyProvider implements javax.inject.a {
  public static String getKey() {
    return dagger.internal.b.c(DashBoardViewModelKeyName.getKey());
  }
}
