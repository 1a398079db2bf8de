/*
 * Exposes six views of a screen built around a PinView as public final fields, set once in the
 * constructor. Subclasses pass seven views by position; optionsLayout is the one argument not
 * kept.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OtpBinding extends ViewDataBinding {
    protected OtpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton submitButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.chaos.view.PinView pinView
        , androidx.appcompat.widget.AppCompatImageView backImage
        , android.widget.LinearLayout optionsLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        ) {
        // The base class is set up first. The final fields below are then assigned exactly once
        // and cannot be replaced, so the binding holds these view references for its whole life.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.pinView = pinView;
        this.backImage = backImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public final com.google.android.material.button.MaterialButton submitButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.chaos.view.PinView pinView;
    public final androidx.appcompat.widget.AppCompatImageView backImage;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
}
