/*
 * Supplies the HomeViewModel name key, passing it through Dagger's non-null check for provided
 * values.
 */
package com.qualalix.hoponindia.ui.home;

import dagger.internal.Preconditions;

public final class HomeViewModelNameProvider {
  public static String get() {
    return Preconditions.checkNotNullFromProvides(HomeViewModelKey.getName());
  }
}
