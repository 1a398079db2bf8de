/*
 * Lets the Hilt component inject fields into a SplashActivity instance.
 */
package com.qualalix.hoponindia.ui.splash;

public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity activity);
}
