/*
 * Supplies the tours view model's class name as an injectable string, checked for null before it
 * is returned.
 */
package com.qualalix.hoponindia.ui.mytours;

public final class MyTourViewModelKeyProvider implements javax.inject.Provider<String> {
    @Override public String get() { return getKey(); }
  public static String getKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MyTourViewModelName.getClassName());
  }
}
