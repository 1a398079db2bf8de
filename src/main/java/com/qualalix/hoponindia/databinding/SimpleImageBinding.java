/*
 * Declares an abstract binding that keeps a ConstraintLayout and an AppCompatImageView from its
 * constructor, stored as rootLayout (from clDateTime) and iconImage (from ivEventDate), after
 * passing component, root view and flag count to ViewDataBinding.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleImageBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconImage;

    protected SimpleImageBinding(
        Object component,
        View rootView,
        int binderFlagCount,
        ConstraintLayout clDateTime,
        AppCompatImageView ivEventDate
    ) {
        super(component, rootView, binderFlagCount);
        this.rootLayout = clDateTime;
        this.iconImage = ivEventDate;
    }
}
