package com.qualalix.hoponindia.ui.gpsbasedtours.city;

/** Injects the dependencies of a {@link CitiesFragment}. */
public interface CitiesFragmentInjector {
  /**
   * Called at most once per fragment instance, because the base class guards the call with its
   * injected flag.
   */
  void injectCitiesFragment(CitiesFragment fragment);
}
