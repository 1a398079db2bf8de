/*
 * Holds the views of a list item with a rounded card, two images, and title and subtitle texts,
 * and inflates them from the gallery_select_floor_list_item_flow_one layout. The static inflate
 * overloads hand the layout to ViewDataBinding.inflateInternal, which creates the binding whose
 * constructor fills these fields.
 */
package com.qualalix.hoponindia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public abstract class FloorListItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * cardLayout is a RoundKornerConsLayout filled from the clThumb argument. The ConstraintLayout
     * argument named cardLayout is not stored.
     */
    @androidx.annotation.NonNull
    public final com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout cardLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView mainImage;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbImage;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    /**
     * Arguments are matched by position, so subclasses must pass them in this exact order. The
     * trailing view argument is accepted but not kept.
     */
    protected FloorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout cardLayout
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout clThumb
            , androidx.appcompat.widget.AppCompatImageView mainImage
            , androidx.appcompat.widget.AppCompatImageView thumbImage
            , androidx.appcompat.widget.AppCompatTextView titleText
            , androidx.appcompat.widget.AppCompatTextView subtitleText
            , android.view.View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardLayout = clThumb;
        this.mainImage = mainImage;
        this.thumbImage = thumbImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }


    @androidx.annotation.NonNull
    public static FloorListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component set through DataBindingUtil, so callers without a custom
        // DataBindingComponent can use this overload.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FloorListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component
    ) {
        // The cast succeeds only when the binding created for this layout is a
        // FloorListItemBinding. With attachToParent true, the inflated view is also added to
        // parent.
        return (FloorListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gallery_select_floor_list_item_flow_one, parent, attachToParent, component);
    }

}
