/*
 * Lets the Hilt component inject fields into a PreSplashActivity instance.
 */
package com.qualalix.hoponindia.ui.splash;

public interface PreSplashActivityInjector {
    void injectPreSplashActivity(PreSplashActivity activity);
}
