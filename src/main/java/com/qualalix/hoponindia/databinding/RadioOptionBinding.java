/*
 * Keeps references to a root ConstraintLayout, a radio button and its text label for subclasses
 * and callers.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;

    /**
     * The three arguments map one to one onto the fields in the same order, so a subclass must
     * pass the root, then the radio button, then the label.
     */
    protected RadioOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.appcompat.widget.AppCompatRadioButton radioButton
            , androidx.appcompat.widget.AppCompatTextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.radioButton = radioButton;
        this.label = label;
    }

}
