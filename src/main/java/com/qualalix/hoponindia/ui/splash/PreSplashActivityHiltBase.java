/*
 * Base for PreSplashActivity that performs Hilt field injection and supplies Hilt's view-model
 * factory. The constructor registers a context-available listener, so injection runs as soon as
 * the activity's context becomes available, before the subclass can use an injected field. The
 * component manager is built lazily on first need and reused by every generatedComponent call
 * after that.
 */
package com.qualalix.hoponindia.ui.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.qualalix.hoponindia.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PreSplashActivityHiltBase extends BaseActivity
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    // Lazily created manager of the generated Hilt component.
    private volatile ActivityComponentManager componentManager;

    /**
     * Guards the one-time creation of componentManager, together with that field's volatile
     * declaration.
     */
    private final Object componentLock = new Object();

    /**
     * Set before injecting so that a repeated context-available callback does not inject a second
     * time.
     */
    private boolean injected = false;

    // Registers the context listener that performs injection.
    PreSplashActivityHiltBase() {
        super();
        registerContextAware();
    }

    private void registerContextAware() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    /**
     * Gets the generated ActivityComponentManager which manages the Hilt components.
     */
    public final ActivityComponentManager componentManager() {
        // Double-checked: the unlocked read skips the lock once the manager exists, and the locked
        // re-read stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the underlying component manager. Subclasses can override and extend the default behavior
     * as needed.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }


    /**
     * Injects this activity once through the generated component.
     */
    protected void injectActivity() {
        // The casts only succeed when the component implements PreSplashActivityInjector and the
        // concrete class is PreSplashActivity.
        if (!injected) {
            injected = true;
            ((PreSplashActivityInjector) generatedComponent()).injectPreSplashActivity(
                            UnsafeCasts.<PreSplashActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the activity's default factory so view models can also be built through Hilt.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
