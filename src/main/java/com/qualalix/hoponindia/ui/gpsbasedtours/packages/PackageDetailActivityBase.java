/*
 * Injects the package detail activity through a component created on first request. Registering
 * the context listener in the constructor delays injection until the context exists. Then
 * injectActivity casts the component from generatedComponent to PackageDetailActivityInjector and
 * passes this activity. The view-model factory override routes view-model creation through the
 * same component.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.packages;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.qualalix.hoponindia.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of {@link PackageDetailActivity} that injects its dependencies through Hilt
 * once a context is available.
 */
public abstract class PackageDetailActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock after creation, so it is volatile to make the locked write visible to
   * those reads.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Not volatile. It is read and written only from injectActivity, which the context listener
   * calls.
   */
  private boolean injected = false;

  PackageDetailActivityBase() {
    initInjection();
  }

  private void initInjection() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        PackageDetailActivityBase.this.injectActivity();
      }
    });
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Built under componentLock after a second null check, so concurrent first callers end
          // up with one shared manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      // Set before the injection call, so a re-entrant call during injection finds it true and
      // returns.
      injected = true;
      ((PackageDetailActivityInjector) generatedComponent()).injectPackageDetailActivity((PackageDetailActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Lets the component create view models that have injected constructors, and keeps the
   * superclass factory as the fallback.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }
}
