/*
 * Declares fields for a verification view: a verify button, a root layout, a PinView for code
 * entry, back and close images, and title and subtitle text. The protected constructor forwards
 * the binding component, the root and the observed-field count to ViewDataBinding and stores each
 * view in its final field.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;

public abstract class OtpVerificationBinding extends ViewDataBinding {
    public final MaterialButton btnVerify;
    public final ConstraintLayout clRoot;
    public final PinView otpView;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivClose;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvSubtitle;

    /**
     * The back and close images share a type, and so do the title and subtitle, so the subclass
     * must pass them in this order or the fields point at the wrong views with no compile error.
     */
    protected OtpVerificationBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton btnVerify, ConstraintLayout clRoot, PinView otpView
        , AppCompatImageView ivBack, AppCompatImageView ivClose
        , AppCompatTextView tvTitle, AppCompatTextView tvSubtitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnVerify = btnVerify;
        this.clRoot = clRoot;
        this.otpView = otpView;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }
}
