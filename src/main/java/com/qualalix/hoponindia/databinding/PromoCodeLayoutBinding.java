/*
 * Exposes a form's button, root layout and two text views, taking ten views from subclasses by
 * position and keeping four of them.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PromoCodeLayoutBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton button;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    /**
     * firstText is filled from tvLabel and is the only Nullable field; secondText comes from
     * tvHint.
     */
    @androidx.annotation.Nullable
    public final androidx.appcompat.widget.AppCompatTextView firstText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondText;

    /**
     * The third argument, not the second, becomes rootLayout. cardLayout, btnSave, etPromoCode and
     * the other unassigned arguments are not stored.
     */
    protected PromoCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton button
            , androidx.constraintlayout.widget.ConstraintLayout cardLayout
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.cardview.widget.CardView btnSave
            , androidx.appcompat.widget.AppCompatEditText etPromoCode
            , androidx.appcompat.widget.AppCompatImageView ivBack
            , android.widget.LinearLayout llPromocode
            , androidx.appcompat.widget.AppCompatTextView tvLabel
            , androidx.appcompat.widget.AppCompatTextView tvPrice
            , androidx.appcompat.widget.AppCompatTextView tvHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.rootLayout = rootLayout;
        this.firstText = tvLabel;
        this.secondText = tvHint;
    }

}
