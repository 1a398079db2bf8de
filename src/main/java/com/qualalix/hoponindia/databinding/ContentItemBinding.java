/*
 * Gives item code typed, final access to the root layout and the title text, assigned once by a
 * subclass.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a list item with a title; only the root and the title view are kept.
 */
public abstract class ContentItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView;

    /**
     * Parameter order must match the subclass call. binderFlagCount goes to ViewDataBinding as the
     * count of observable fields it tracks.
     */
    protected ContentItemBinding(Object component, View rootView, int binderFlagCount,
        ConstraintLayout rootLayout, AppCompatImageView ivRightArrow,
        AppCompatTextView titleView, AppCompatTextView tvPointNumber) {
        super(component, rootView, binderFlagCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }
}
