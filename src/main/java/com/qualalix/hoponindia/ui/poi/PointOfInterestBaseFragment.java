/*
 * Adds Hilt injection on top of the location base fragment for the point-of-interest screen. When
 * attached, it wraps the host context with a fragment-bound wrapper and injects
 * PointOfInterestFragment once through a component from a lazily created manager. Both getContext
 * and onGetLayoutInflater return wrapped contexts, so inflated views and lookups see this
 * fragment's component. Reattaching to a different activity fails a state check.
 */
package com.qualalix.hoponindia.ui.poi;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.qualalix.hoponindia.utility.locationmanager.base.LocationBaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PointOfInterestBaseFragment extends LocationBaseFragment implements GeneratedComponentManager<Object> {

    @Override
    public Context getContext() {
        // Returns null before attach, while neither source exists. After the wrapper is built it
        // is returned even if the host context later becomes null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Uses double-checked locking on the volatile field. The manager is built once, by the first
     * thread to find it null under the lock.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ContextWrapper contextWrapper;

    /**
     * Builds the wrapper from the current host context only once. Later calls never replace it.
     */
    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so views inflated for this fragment get the fragment-bound context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // super.onAttach(context) already reaches onAttach(Activity) for activity hosts, and that
        // call injects. So here the initialization and injection calls find their work done.
        injectFragment();
    }

    /**
     * Guards injectFragment so that dependencies are injected a single time.
     */
    private boolean injected = false;

    protected void injectFragment() {
        if (!injected) {
            injected = true;
            PointOfInterestFragmentInjector injector = (PointOfInterestFragmentInjector) (generatedComponent());
            injector.inject(UnsafeCasts.<PointOfInterestFragment>unsafeCast(this));
        }
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, because the wrapper is still null. A later attach with
        // another activity than the wrapper's throws IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }
}
