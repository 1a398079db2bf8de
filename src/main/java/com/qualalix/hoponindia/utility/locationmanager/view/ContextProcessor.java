/*
 * Holds the application Context strongly and either an Activity or a Fragment weakly, so screens
 * can still be garbage-collected while this object lives. setActivity and setFragment each clear
 * the other reference, so only the most recent one is kept. getActivity2 returns the stored
 * Activity or the Fragment's host Activity.
 */
package com.qualalix.hoponindia.utility.locationmanager.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public class ContextProcessor {
    private WeakReference<Activity> activityRef;
    private WeakReference<Fragment> fragmentRef;
    private Context appContext;

    /**
     * Only an Application context is accepted, and any other Context throws
     * IllegalArgumentException. Both weak references start empty, so the getters return null until
     * a setter runs.
     */
    public ContextProcessor(Context context) {
        if (context instanceof Application) {
            this.appContext = context;
            this.activityRef = new WeakReference<>(null);
            this.fragmentRef = new WeakReference<>(null);
        } else {
            throw new IllegalArgumentException("ContextProcessor can only be initialized with Application!");
        }
    }

    public Activity getActivity2() {
        // Prefers the stored Activity. Otherwise it returns the fragment's host, which is null
        // when the fragment is detached or has been collected.
        return activityRef.get() != null ? activityRef.get() : fragmentRef.get() != null && fragmentRef.get().getActivity() != null ? fragmentRef.get().getActivity() : null;
    }

    public Context getContext() {
        return appContext;
    }

    public Fragment getFragment() {
        return fragmentRef.get();
    }

    /**
     * Returns this so that calls can be chained.
     */
    public ContextProcessor setActivity(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(null);
        return this;
    }

    public ContextProcessor setFragment(Fragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
        this.activityRef = new WeakReference<>(null);
        return this;
    }
}
