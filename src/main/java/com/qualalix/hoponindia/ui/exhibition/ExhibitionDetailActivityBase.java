/*
 * Sets up Hilt field injection for the exhibition detail activity. A listener added in the
 * constructor calls inject once a context exists, and inject gets the activity component through a
 * lazily built component manager and passes the activity to the component's injector method. The
 * injected flag limits injection to one run per instance, and the default view model factory is
 * routed through Hilt.
 */
package com.qualalix.hoponindia.ui.exhibition;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.qualalix.hoponindia.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class ExhibitionDetailActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Built on first use by componentManager; it is volatile so that the double-checked lock in
     * that method sees a fully built instance.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    
    ExhibitionDetailActivityBase() {
        initHiltInternal();
    }

    // Injection runs as soon as the activity has a context.
    private void initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ExhibitionDetailActivityBase.this.inject();
            }
        });
    }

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
    
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    
    /**
     * Both casts hold only when the concrete subclass is ExhibitionDetailActivity and the
     * component implements ExhibitionDetailActivityInjector; otherwise the cast throws
     * ClassCastException.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ExhibitionDetailActivityInjector) generatedComponent()).injectExhibitionDetailActivity((ExhibitionDetailActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models resolve through the activity component,
        // and passes the superclass factory along as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
