package com.qualalix.hoponindia.ui.profile;

import android.content.Context;

import com.qualalix.hoponindia.ui.BaseActivity;

/**
 * Base for the profile screen that wires dependency injection once, before the activity first gets
 * a context.
 */
public abstract class HiltProfileActivity
    extends BaseActivity
    implements dagger.hilt.internal.b {
  private volatile dagger.hilt.android.internal.managers.a componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltProfileActivity() {
    // Registered in the constructor so the listener is in place before any context becomes
    // available.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    b0(new androidx.activity.contextaware.b() {
      @Override
      public void a(Context context) {
        // May fire more than once; the injected flag prevents repeated injection.
        inject();
      }
    });
  }

  public final dagger.hilt.android.internal.managers.a getComponentManager() {
    // Double-checked locking on a volatile field, so only one component manager is ever created.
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
   * Creates the component manager for this activity.
   */
  protected dagger.hilt.android.internal.managers.a createComponentManager() {
    return new dagger.hilt.android.internal.managers.a(this);
  }

  protected void inject() {
    // Unsynchronized check; this assumes calls arrive on the main thread.
    if (!injected) {
      injected = true;
      ((ProfileActivityInjector) t()).injectActivity(((ProfileActivity) dagger.hilt.internal.d.a(this)));
    }
  }
  @Override
  public androidx.lifecycle.q0.b getDefaultViewModelProviderFactory() {
    // Wraps the default factory so injected view models can be created.
    return dagger.hilt.android.internal.lifecycle.a.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object t() {
    return getComponentManager().t();
  }
}
