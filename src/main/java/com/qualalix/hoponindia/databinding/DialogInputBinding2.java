/*
 * Abstract data-binding holder for an input dialog layout that exposes its action button and
 * content layout as public final fields. It declares no inflate method, so instances come only
 * from a concrete subclass passing in the located views.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogInputBinding2 extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final ConstraintLayout contentLayout;

    protected DialogInputBinding2(Object bindingComponent, View view, int i, MaterialButton actionButton, ConstraintLayout contentLayout,
                               AppCompatEditText editText, AppCompatImageView iconImage, LinearLayout inputLayout, AppCompatTextView titleText, AppCompatTextView messageText) {
        // The base ViewDataBinding is built first from the component, root view and local field
        // count. After that, both fields are assigned from their matching arguments.
        super(bindingComponent, view, i);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
    }
}
