/*
 * Declares fields for a form view with a submit button, a root layout and two label text views;
 * the protected constructor forwards the binding component, the root and the observed-field count
 * to ViewDataBinding and stores those four views.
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

public abstract class FormBinding extends ViewDataBinding {
    public final MaterialButton btnSubmit;
    public final ConstraintLayout clRoot;
    public final AppCompatTextView tvLabel;
    public final AppCompatTextView tvHint;

    /**
     * tvLabel, tvL and tvHint share a type, so if the subclass passes them in a different order
     * the code still compiles and the fields point at the wrong text views.
     */
    protected FormBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton btnSubmit, ConstraintLayout clMobile, ConstraintLayout clRoot
        , AppCompatEditText etFirstName, AppCompatImageView ivLogo, LinearLayout llFirstName
        , AppCompatTextView tvLabel, AppCompatTextView tvL, AppCompatTextView tvHint) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.clRoot = clRoot;
        this.tvLabel = tvLabel;
        this.tvHint = tvHint;
    }
}
