/*
 * Exposes the submit button and root layout of an input dialog layout as typed, non-null fields
 * that dialog code can use to read input and react to submission.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogInputBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A concrete subclass passes the mapped views in this parameter order. The super call
     * registers the root and the count of observable local fields before the fields are assigned.
     */
    protected DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton submitButton
        , ConstraintLayout rootLayout
        , AppCompatEditText inputEditText
        , AppCompatImageView imageView
        , LinearLayout inputLayout
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
    }

}
