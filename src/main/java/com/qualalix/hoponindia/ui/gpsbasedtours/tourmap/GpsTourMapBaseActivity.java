/*
 * Sets up dependency injection for the tour map activity in three steps. A context listener added
 * during construction calls inject. inject runs at most once and casts the component to
 * GpsTourMapInjector. generatedComponent reaches that component through an
 * ActivityComponentManager created lazily under a lock. getDefaultViewModelProviderFactory passes
 * the superclass factory to DefaultViewModelFactories to be wrapped.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.tourmap;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.qualalix.hoponindia.ui.BaseActivity;

public abstract class GpsTourMapBaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    private final Object componentLock = new Object();

    /**
     * Read outside the lock on the fast path; volatile makes that read see the finished
     * assignment.
     */
    private volatile ActivityComponentManager componentManager;

    private boolean injected = false;

    GpsTourMapBaseActivity() {
        // Runs during construction so the callback is in place before the activity first gets a
        // context.
        registerInjectionCallback();
    }

    // Injection runs as soon as the activity has a context.
    private void registerInjectionCallback() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (this.componentManager == null) {
            // Only the first caller that still sees null builds the manager; later callers return
            // without locking.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Marking before injecting makes this a one-time step, so a repeated context callback
            // returns at once.
            injected = true;
            ((GpsTourMapInjector) generatedComponent()).inject(UnsafeCasts.<GpsTourMapActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.getActivityComponentManager().generatedComponent();
    }
}
