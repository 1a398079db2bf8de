/*
 * Application base that owns the Hilt component manager and injects the application when it is
 * created. The manager is built with a supplier that creates the app component from an
 * ApplicationContextModule wrapping this application. generatedComponent() always goes through
 * that one manager, and onCreate uses it to inject before any other start-up work.
 */
package com.qualalix.hoponindia;

import android.app.Application;

public abstract class GeneratedBaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
                @Override
                public Object get() {
                    // Runs when the manager asks for a component. It passes this application, not
                    // a separate context, as the module argument, so the app component is bound to
                    // the running application object.
                    return com.qualalix.hoponindia.AppComponent.builder().setApplicationModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(GeneratedBaseApplication.this)).build();
                }
            });

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public void onCreate() {
        ((ApplicationInjector) generatedComponent()).injectApplication((MainApplication) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        super.onCreate();
    }
}
