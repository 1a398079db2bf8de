/*
 * Keeps only the root ConstraintLayout of a screen whose constructor also receives a button, a
 * RecyclerView and a NestedScrollView.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBinding2 extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Arguments are matched by position: the second becomes rootLayout, and the other three are
     * not stored.
     */
    protected ListScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton button
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.recyclerview.widget.RecyclerView rvList
            , androidx.core.widget.NestedScrollView mainScrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
