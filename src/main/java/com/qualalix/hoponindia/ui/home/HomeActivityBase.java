package com.qualalix.hoponindia.ui.home;

import android.content.Context;

import androidx.lifecycle.q0;

import com.qualalix.hoponindia.ui.BaseActivity;

import dagger.hilt.android.internal.managers.a;
import dagger.hilt.internal.b;
import dagger.hilt.internal.d;

/**
 * Base for the home activity: creates the component manager lazily and injects dependencies when a
 * context becomes available.
 */
public abstract class HomeActivityBase extends BaseActivity implements b {

    private volatile a componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    HomeActivityBase() {
        // Registered in the constructor so the listener is in place before the activity gets its
        // context, where injection runs.
        registerContextListener();
    }

    private void registerContextListener() {
        b0(new androidx.activity.contextaware.b() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    /**
     * Double-checked locking on a volatile field so only one manager is ever created across
     * threads.
     */
    public final a getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected a createComponentManager() {
        return new a(this);
    }

    protected void inject() {
        // Guards against injecting more than once if the context listener fires again.
        if (!injected) {
            injected = true;
            ((HomeActivityInjector) t()).injectHomeActivity((HomeActivity) d.a(this));
        }
    }

    @Override
    public q0.b getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object t() {
        return getComponentManager().t();
    }
}
