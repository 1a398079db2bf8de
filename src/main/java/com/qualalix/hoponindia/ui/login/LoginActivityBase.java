/*
 * Connects the login activity to Hilt dependency injection. A component manager is created on
 * first use and shared by all later calls. The constructor registers a listener, and when the
 * activity's context becomes available that listener injects the activity's fields through the
 * component, cast to LoginActivityInjector. The default view-model factory is wrapped so Hilt can
 * supply view models.
 */
package com.qualalix.hoponindia.ui.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.qualalix.hoponindia.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class LoginActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory, so it can build injected view
        // models and still fall back to the default one.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The field is volatile so that the unlocked first null check in componentManager() sees a
     * manager that another thread has fully built.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Uses double-checked locking. The outer check skips the lock once the manager exists. The
     * inner check stops two threads that both saw null from creating two managers.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Makes injection run at most once, even if the context callback fires again.
     */
    private boolean injected = false;

    private void setupContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectLoginActivity();
            }
        });
    }

    protected void injectLoginActivity() {
        if (!injected) {
            // The flag is set before inject runs, so a call that re-enters during injection does
            // nothing.
            injected = true;LoginActivityInjector injector = ((LoginActivityInjector) (generatedComponent()));
            injector.inject(UnsafeCasts.<LoginActivity>unsafeCast(this));
        }
    }

    /**
     * The listener is registered here in the constructor so it is already in place when the
     * context is first delivered.
     */
    LoginActivityBase() {
        super();
        setupContextListener();
    }

}
