/*
 * Connects the web pages activity to Hilt dependency injection. A lazily created component manager
 * holds the activity's component. A listener added in the constructor casts that component to
 * WebPagesActivityInjector and injects WebViewPagesActivity once the activity's context is
 * available. The default view-model factory is wrapped so that Hilt can create view models.
 */
package com.qualalix.hoponindia.ui.pages;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.qualalix.hoponindia.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class WebPagesBaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory, so injected view models are built
        // and others still fall back to the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The field is volatile so the unlocked null check in componentManager() never sees a partly
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * The outer null check avoids locking after the first call. The inner check under the lock
     * keeps two threads from each creating a manager.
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
     * Keeps injection to a single run even if the context callback fires more than once.
     */
    private boolean injected = false;

    private void setupContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectWebPagesActivity();
            }
        });
    }

    protected void injectWebPagesActivity() {
        if (!injected) {
            // The flag is set first, so a re-entrant call during inject returns without injecting
            // again.
            injected = true;WebPagesActivityInjector injector = ((WebPagesActivityInjector) (generatedComponent()));
            injector.inject(UnsafeCasts.<WebViewPagesActivity>unsafeCast(this));
        }
    }

    /**
     * The listener is added in the constructor, before the activity can deliver its context.
     */
    WebPagesBaseActivity() {
        super();
        setupContextListener();
    }

}
