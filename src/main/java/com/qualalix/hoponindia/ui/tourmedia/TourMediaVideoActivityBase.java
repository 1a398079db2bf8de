/*
 * Injection base for the tour media video screen. A listener added in the constructor calls
 * inject() when the context becomes available. inject() runs only once and passes this activity,
 * cast to TourMediaVideoActivity, to the generated component seen as a TourMediaVideoInjector. The
 * manager behind that component is created lazily under a lock, and the default view model factory
 * is wrapped by Hilt's activity factory.
 */
package com.qualalix.hoponindia.ui.tourmedia;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.qualalix.hoponindia.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TourMediaVideoActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so threads reading without the lock see a manager that is fully constructed.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Flipped before the injector call, so only the first context callback injects.
     */
    private boolean injected = false;

    TourMediaVideoActivityBase() {
        // Added at construction time so the listener fires when the context is first attached.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                TourMediaVideoActivityBase.this.inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked: the unlocked test skips locking once built; the locked test prevents a
        // second manager under contention.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            TourMediaVideoInjector injector =
                    (TourMediaVideoInjector) generatedComponent();
            TourMediaVideoActivity activity = UnsafeCasts.<TourMediaVideoActivity>unsafeCast(this);
            injector.inject(activity);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final Object generatedComponent() {
        // Delegates through getComponentManager, creating the manager on first access.
        return getComponentManager().generatedComponent();
    }
}
