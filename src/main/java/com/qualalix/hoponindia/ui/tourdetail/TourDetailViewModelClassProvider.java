/*
 * Serves the tour-detail view model's fully qualified class name through a Provider;
 * lookupClassName throws if the name is null.
 */
package com.qualalix.hoponindia.ui.tourdetail;

public final class TourDetailViewModelClassProvider implements javax.inject.Provider<String> {
    @Override public String get() { return lookupClassName(); }
  public TourDetailViewModelClassProvider() {
  }

  public static String lookupClassName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(TourDetailViewModelName.className());
  }
}
