/*
 * Sets up dependency injection for the tour list activity. The constructor registers a context
 * listener, which calls inject. inject asks generatedComponent for the component, and that call
 * builds the ActivityComponentManager lazily on first use. The component is cast to
 * GpsTourListInjector to inject this activity as GpsTourListActivity, and the default ViewModel
 * factory is wrapped using the activity.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.tourlist;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.qualalix.hoponindia.ui.BaseActivity;

public abstract class GpsTourListBaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    private final Object componentLock = new Object();

    /**
     * volatile so that a thread skipping the lock still sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private boolean injected = false;

    GpsTourListBaseActivity() {
        // Registered in the constructor so the listener exists before the context arrives.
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
            synchronized (this.componentLock) {
                // This second null check inside the lock keeps two racing threads from building
                // two managers.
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
            // The flag is set before the call, so later context callbacks do nothing, even if this
            // injection throws.
            injected = true;
            ((GpsTourListInjector) generatedComponent()).inject(UnsafeCasts.<GpsTourListActivity>unsafeCast(this));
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
