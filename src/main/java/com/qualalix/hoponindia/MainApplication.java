/*
 * Final application class whose onCreate only defers to the base class, which does the injection.
 */
package com.qualalix.hoponindia;

public final class MainApplication extends GeneratedBaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }

}
