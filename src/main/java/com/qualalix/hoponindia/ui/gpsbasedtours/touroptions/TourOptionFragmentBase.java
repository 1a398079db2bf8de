package com.qualalix.hoponindia.ui.gpsbasedtours.touroptions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0;

import com.qualalix.hoponindia.ui.BaseFragment;

import dagger.hilt.android.internal.lifecycle.a;
import dagger.hilt.android.internal.managers.f;
import dagger.hilt.internal.b;
import dagger.hilt.internal.c;
import dagger.hilt.internal.d;

/**
 * Base for the tour option fragment: wraps the fragment's context, inflater and ViewModel factory
 * so dependencies can be injected, and injects once on attach.
 */
public abstract class TourOptionFragmentBase extends BaseFragment implements b {

    private ContextWrapper baseContext;
    private volatile f componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Wraps the host context only once; later attaches reuse the same wrapper.
     */
    private void initializeContext() {
        if (baseContext == null) {
            baseContext = f.b(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach and with no wrapper yet, null is returned rather than building a wrapper
        // around a null context.
        if (super.getContext() == null && baseContext == null) return null;
        initializeContext();
        return baseContext;
    }

    @Override
    public q0.b getDefaultViewModelProviderFactory() {
        return a.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
     * and the lock keeps two threads from both creating one.
     */
    public final f getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected f createComponentManager() {
        return new f(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // Injection follows context setup because the component is reached through the attached
        // fragment.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebuilt on the wrapped context, so views inflated by this fragment see
        // the same context that getContext returns.
        return LayoutInflater.from(f.c(inflater, this));
    }

    protected void inject() {
        // The flag makes injection happen once, even though both onAttach overloads call it.
        if (!injected) {
            injected = true;
            ((TourOptionFragmentInjector) t()).injectTourOptionFragment((TourOptionFragment) d.a(this));
        }
    }

    @Override
    public final Object t() {
        return getComponentManager().t();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = baseContext;
        // A second attach must come from the same activity as the first; a retained fragment
        // reattached to a new activity fails this check.
        c.c(wrapper == null || f.d(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }
}
