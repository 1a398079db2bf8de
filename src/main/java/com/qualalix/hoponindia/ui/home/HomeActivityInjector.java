/*
 * Declares the one method the Hilt component uses to inject a HomeActivity.
 */
package com.qualalix.hoponindia.ui.home;

public interface HomeActivityInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
