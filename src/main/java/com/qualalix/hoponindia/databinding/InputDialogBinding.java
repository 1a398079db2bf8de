/*
 * Exposes four views of a dialog layout as public final fields that are filled once in the
 * constructor. Subclasses pass eight views by position, but only confirmButton, dialogLayout,
 * titleText and messageText are kept; buttonsLayout, inputField, extraInputLayout and hintText are
 * not stored. Code that needs those four must reach them another way.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InputDialogBinding extends ViewDataBinding {
    protected InputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton confirmButton
        , androidx.constraintlayout.widget.ConstraintLayout buttonsLayout
        , androidx.constraintlayout.widget.ConstraintLayout dialogLayout
        , androidx.appcompat.widget.AppCompatEditText inputField
        , android.widget.LinearLayout extraInputLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView hintText
        , androidx.appcompat.widget.AppCompatTextView messageText
        ) {
        // ViewDataBinding receives the binding component, root and count of observed fields before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.dialogLayout = dialogLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }
    public final com.google.android.material.button.MaterialButton confirmButton;
    public final androidx.constraintlayout.widget.ConstraintLayout dialogLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView messageText;
}
