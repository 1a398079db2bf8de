/*
 * Hooks Hilt dependency injection into PointListActivity. The constructor registers a listener
 * that calls inject() once the activity has a context. inject() asks componentManager() for the
 * component, which is built on first use, casts it to PointListActivityInjector and hands it the
 * activity. View models are also created through a Hilt factory layered over the default one.
 */
package com.qualalix.hoponindia.ui.pointlist;

import android.content.Context;

import com.qualalix.hoponindia.ui.BaseActivity;

public abstract class HiltPointListActivity
    extends BaseActivity
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager(); volatile so the unlocked null check sees a fully
   * set value.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Makes inject() run only once, even if it is called again.
   */
  private boolean injected = false;

  HiltPointListActivity() {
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
        // Re-checked under the lock so two racing threads create only one manager.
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
      ((PointListActivityInjector) generatedComponent()).injectActivity(((PointListActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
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
