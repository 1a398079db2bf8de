/*
 * Exposes a screen's MaterialButton and root ConstraintLayout to subclasses and callers, leaving
 * all binding logic to subclasses.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NoInternetBaseBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton button;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Position decides each view: the first argument becomes button and the second becomes
     * rootLayout. The text view tvNoInternet is not stored.
     */
    protected NoInternetBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton button
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.appcompat.widget.AppCompatTextView tvNoInternet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.rootLayout = rootLayout;
    }

}
