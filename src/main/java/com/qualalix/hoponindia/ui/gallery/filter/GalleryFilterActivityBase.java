package com.qualalix.hoponindia.ui.gallery.filter;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.qualalix.hoponindia.ui.BaseActivity;

import dagger.hilt.internal.b;

/**
 * Base of {@link GalleryFilterActivity} that injects its dependencies through Hilt
 * once a context is available.
 */
public abstract class GalleryFilterActivityBase extends BaseActivity implements b {
  /**
   * Volatile so the unlocked first check in getComponentManager never sees a partly built manager.
   */
  private volatile dagger.hilt.android.internal.managers.a componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before injecting, so a repeated context callback does not inject a second time.
   */
  private boolean injected = false;

  /**
   * The listener is registered in the constructor so it is in place before any context becomes
   * available.
   */
  GalleryFilterActivityBase() {
    initInjection();
  }

  private void initInjection() {
    this.b0(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        GalleryFilterActivityBase.this.injectActivity();
      }
    });
  }

  /**
   * Double-checked locking means at most one manager is created, even when called from several
   * threads.
   */
  public final dagger.hilt.android.internal.managers.a getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.a createComponentManager() {
    return new dagger.hilt.android.internal.managers.a(this);
  }

  protected void injectActivity() {
    // The flag is set before the call, so if injection throws it is not retried.
    if (!injected) {
      injected = true;
      ((GalleryFilterInjector) t()).injectGalleryFilterActivity((GalleryFilterActivity) dagger.hilt.internal.d.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory instead of replacing it, so the superclass factory still takes
    // part.
    return dagger.hilt.android.internal.lifecycle.a.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object t() {
    return this.getComponentManager().t();
  }
}
