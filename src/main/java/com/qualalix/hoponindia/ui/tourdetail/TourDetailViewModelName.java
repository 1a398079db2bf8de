/*
 * Returns the fully qualified class name of the tour-detail view model.
 */
package com.qualalix.hoponindia.ui.tourdetail;

public final class TourDetailViewModelName {
  public TourDetailViewModelName() {
  }

  public static String className() {
    return "com.qualalix.hoponindia.ui.tourdetail.TourDetailViewModel";
  }
}
