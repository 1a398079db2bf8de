/*
 * Declares the abstract binding for a layout with one AppCompatImageView, whose constructor
 * forwards component, root view and flag count to ViewDataBinding.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class LogoBinding extends ViewDataBinding {

    protected LogoBinding(Object component, View rootView, int binderFlagCount, AppCompatImageView ivLogo) {
        super(component, rootView, binderFlagCount);
    }
}
