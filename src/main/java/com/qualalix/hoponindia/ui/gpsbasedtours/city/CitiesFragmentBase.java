/*
 * Connects a city fragment to Hilt. On attach it wraps the host context in a wrapper tied to this
 * fragment, then injects the fragment once through a lazily built component. getContext and the
 * layout inflater both hand out that wrapper in place of the raw host context, so callers and
 * inflated views reach the fragment's component. The fragment is expected to stay with one
 * activity; reattaching to a different one fails a state check.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.city;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.qualalix.hoponindia.ui.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base of {@link CitiesFragment} that wraps its context for Hilt and injects its
 * dependencies when it is attached.
 */
public abstract class CitiesFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and never cleared, so getContext keeps returning it after the
   * fragment is detached.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initComponentContext() {
    // Runs only once. Later calls keep the first wrapper, which stays bound to the first host
    // context.
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null, as a plain fragment would, when the fragment is not attached and has never
    // been wrapped. It does not wrap a missing context.
    if (super.getContext() == null && this.componentContext == null) {
      return null;
    }
    initComponentContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The lock and the second null check make sure racing first callers share one manager. The
   * volatile field makes it visible without the lock afterwards.
   */
  public final FragmentComponentManager componentManager() {
    if (this.componentManager == null) {
      synchronized (componentLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context means views inflated for this fragment resolve through the
    // fragment's component, not only the activity's.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((CitiesFragmentInjector) generatedComponent()).injectCitiesFragment((CitiesFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * androidx forwards onAttach(Context) to this overload when the host is an activity, so both can
   * run in one attach. The null check and the injected flag make the second run a no-op.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Any wrapper left from an earlier attach must resolve to the same activity. For example,
    // attaching to activity A and later to activity B makes checkState throw IllegalStateException
    // with this message.
    Preconditions.checkState(wrappedContext == null
                || FragmentComponentManager.findActivity(wrappedContext) == activity,"onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initComponentContext();
    injectFragment();
  }
}
