package com.qualalix.hoponindia;

import android.app.Application;

/**
 * Builds the application component on demand through the component manager and injects
 * MainApplication at startup.
 */
public abstract class GeneratedBaseApplication extends Application implements dagger.hilt.internal.b {
    /**
     * The factory passed here builds the app component from this application's own context.
     */
    private final dagger.hilt.android.internal.managers.d componentManager =
            new dagger.hilt.android.internal.managers.d(new dagger.hilt.android.internal.managers.e() {
                @Override
                public Object get() {
                    // Wraps this application so the component can provide the application context
                    // to its bindings.
                    return com.qualalix.hoponindia.AppComponent.builder().applicationContextModule(new dagger.hilt.android.internal.modules.a(GeneratedBaseApplication.this)).build();
                }
            });

    /**
     * Delegates to the component manager. Callers cast the result to injector interfaces, as
     * onCreate does.
     */
    @Override
    public final Object t() {
        return getComponentManager().t();
    }

    public final dagger.hilt.android.internal.managers.d getComponentManager() {
        return componentManager;
    }

    /**
     * Injection runs before super.onCreate so injected fields are ready for later callbacks. The
     * cast means any concrete subclass other than MainApplication throws ClassCastException here.
     */
    @Override
    public void onCreate() {
        ((ApplicationInjector) t()).injectApplication((MainApplication) dagger.hilt.internal.d.a(this));
        super.onCreate();
    }
}
