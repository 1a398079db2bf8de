/*
 * Keeps only the state ViewDataBinding itself holds: the component, the root view and the
 * observed-field count.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract base for a screen with an app bar, a map image and a list; the views are passed in
 * but not stored, since no caller reads them.
 */
public abstract class AppBarListBinding extends ViewDataBinding {

    /**
     * binderFlagCount is the number of observable fields the base sets up to track; a subclass
     * that passes 0 tracks none.
     */
    protected AppBarListBinding(Object component, View rootView, int binderFlagCount,
        AppBarLayout appBarLayout, AppCompatImageView icMenu, AppCompatImageView map,
        RecyclerView rvCities, Toolbar toolbar) {
        super(component, rootView, binderFlagCount);
    }
}
