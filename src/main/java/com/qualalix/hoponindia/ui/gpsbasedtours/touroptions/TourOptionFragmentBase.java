/*
 * Wires Hilt dependency injection into a fragment base class. It lazily builds one
 * FragmentComponentManager. It wraps the fragment's context and layout inflater so that lookups
 * and inflated views can reach the Hilt component. It injects the fragment once when the fragment
 * is attached. Both onAttach overloads call initializeContext before inject, so the context
 * wrapper exists before the component is requested. The default ViewModel factory is also routed
 * through Hilt's fragment factory.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.touroptions;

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
import dagger.hilt.internal.UnsafeCasts;

public abstract class TourOptionFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Built on the first attach or the first successful getContext call, then reused, so it stays
     * bound to the context that was current at that time.
     */
    private ContextWrapper baseContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initializeContext() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before anything has been attached. Once the wrapper exists it is
        // returned, even if the superclass later reports no context.
        if (super.getContext() == null && baseContext == null) return null;
        initializeContext();
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Uses double-checked locking. The volatile field makes the unlocked read see a fully built
     * manager, and the lock ensures that two racing threads create only one manager.
     */
    public final FragmentComponentManager componentManager() {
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
     * Subclasses may override this to supply a different manager. It is called at most once, from
     * inside the lock in componentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so that views inflated for this fragment can resolve Hilt
        // bindings through it.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    protected void inject() {
        // The flag turns repeat calls into no-ops, since both attach overloads may run. The casts
        // require the concrete class to be TourOptionFragment and the component to implement
        // TourOptionFragmentInjector.
        if (!injected) {
            injected = true;
            ((TourOptionFragmentInjector) generatedComponent()).injectTourOptionFragment((TourOptionFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = baseContext;
        // baseContext is read before initializeContext runs, so a non-null value means an earlier
        // attach. That earlier wrapper must belong to the same activity, or checkState fails with
        // the message below.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }
}
