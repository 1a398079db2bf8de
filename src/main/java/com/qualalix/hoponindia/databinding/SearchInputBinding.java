/*
 * Exposes the parts of a search input layout that callers use: a submit button, the edit text
 * holding the query, two images, a title and the root. A concrete subclass maps these views and
 * passes them to the protected constructor, which stores them as non-null public fields.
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

public abstract class SearchInputBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatEditText inputEditText;
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final AppCompatImageView secondImage;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Views arrive in this parameter order from the subclass. The two AppCompatImageView
     * parameters are adjacent, so swapping them compiles but mixes up firstImage and secondImage.
     */
    protected SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton submitButton
        , ConstraintLayout rootLayout
        , AppCompatEditText inputEditText
        , AppCompatImageView firstImage
        , AppCompatImageView secondImage
        , LinearLayout inputLayout
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.inputEditText = inputEditText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
    }

}
