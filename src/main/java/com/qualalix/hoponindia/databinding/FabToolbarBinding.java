/*
 * Holds public references to a layout's root ConstraintLayout, floating action button, back image,
 * Toolbar, title text and an included FlowThreeTopDividerBinding, each stored from the constructor
 * argument of the same role after the component, root view and binder flag count go to
 * ViewDataBinding.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabToolbarBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final FloatingActionButton fab;
    public final AppCompatImageView backImage;
    public final Toolbar toolbar;
    public final AppCompatTextView titleText;
    /**
     * Refers to the binding of the included divider layout, not to a View; the divider's own views
     * are reached through that binding.
     */
    public final FlowThreeTopDividerBinding includedDivider;

    protected FabToolbarBinding(
        Object component,
        View rootView,
        int binderFlagCount,
        ConstraintLayout rootLayout,
        FloatingActionButton fab,
        AppCompatImageView backImage,
        Toolbar toolbar,
        AppCompatTextView titleText,
        FlowThreeTopDividerBinding divider
    ) {
        super(component, rootView, binderFlagCount);
        this.rootLayout = rootLayout;
        this.fab = fab;
        this.backImage = backImage;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.includedDivider = divider;
    }
}
