/*
 * Hooks Hilt dependency injection into ProfileActivity. Construction registers a context-available
 * listener that calls inject(). inject() gets the component through componentManager(), which
 * builds the manager on first use, then casts it to ProfileActivityInjector and injects the
 * activity. The default view model factory is wrapped by Hilt's activity factory, so view models
 * can be supplied through it.
 */
package com.qualalix.hoponindia.ui.profile;

import android.content.Context;

import com.qualalix.hoponindia.ui.BaseActivity;

public abstract class HiltProfileActivity
    extends BaseActivity
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Lazily created; volatile so readers outside the lock see a fully assigned manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before injecting, so later calls to inject() do nothing.
   */
  private boolean injected = false;

  HiltProfileActivity() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check inside the lock stops a racing thread from replacing an existing
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for this activity.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileActivityInjector) generatedComponent()).injectActivity(((ProfileActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }
  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
