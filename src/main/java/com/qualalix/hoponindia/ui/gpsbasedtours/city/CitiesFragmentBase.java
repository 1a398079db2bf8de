package com.qualalix.hoponindia.ui.gpsbasedtours.city;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.qualalix.hoponindia.ui.BaseFragment;

import dagger.hilt.android.internal.lifecycle.a;
import dagger.hilt.android.internal.managers.f;
import dagger.hilt.internal.b;
import dagger.hilt.internal.c;

/**
 * Base of {@link CitiesFragment} that wraps its context for Hilt and injects its
 * dependencies when it is attached.
 */
public abstract class CitiesFragmentBase extends BaseFragment implements b {
  /**
   * Created once from the first non-null base context and reused after that.
   */
  private ContextWrapper componentContext;

  private volatile f componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initComponentContext() {
    // Only the first call builds the wrapper; later calls keep it even if the base context
    // changes.
    if (this.componentContext == null) {
      this.componentContext = f.b(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Before attach there is neither a base context nor a wrapper, so null is returned. Once the
    // wrapper exists, it is returned even if the base context is null.
    if (super.getContext() == null && this.componentContext == null) {
      return null;
    }
    initComponentContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return a.b(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Double-checked locking means at most one manager is created per fragment.
   */
  public final f getComponentManager() {
    if (this.componentManager == null) {
      synchronized (componentLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  protected f createComponentManager() {
    return new f(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before injection, so that the injected objects can reach it through
    // getContext.
    initComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the wrapped context instead of the plain one.
    return LayoutInflater.from(f.c(inflater, this));
  }

  protected void injectFragment() {
    // Both onAttach overloads reach this point, and the flag keeps injection to a single run.
    if (!injected) {
      injected = true;
      ((CitiesFragmentInjector) t()).injectCitiesFragment((CitiesFragment) dagger.hilt.internal.d.a(this));
    }
  }

  @Override
  public final Object t() {
    return getComponentManager().t();
  }

  /**
   * This overload checks that a reattach happens with the same activity the wrapper was first
   * built from, and fails otherwise.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    c.c(wrappedContext == null
                || f.d(wrappedContext) == activity,"onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initComponentContext();
    injectFragment();
  }
}
