package com.qualalix.hoponindia.ui.gpsbasedtours.packages;

/** Injects the dependencies of a {@link PackagesActivity}. */
public interface PackagesActivityInjector {
  /**
   * Called at most once per activity instance, because the base class guards the call with its
   * injected flag.
   */
  void injectPackagesActivity(PackagesActivity activity);
}
