/*
 * Lets the Hilt component inject fields into a TourDetailActivity instance.
 */
package com.qualalix.hoponindia.ui.tourdetail;

public interface TourDetailActivityInjector {
    void injectTourDetailActivity(TourDetailActivity activity);
}
