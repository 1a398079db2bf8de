/*
 * Declares the one method the Hilt component uses to inject a TourOptionFragment.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.touroptions;

public interface TourOptionFragmentInjector {
  void injectTourOptionFragment(TourOptionFragment tourOptionFragment);
}
