/*
 * Abstract data-binding class for a package list item. Callers create it with the static inflate
 * methods, which inflate packages_list_item_flow_two and return the binding created for that
 * layout. The constructor receives the located views and stores eight of them as public final
 * fields. List code reads those fields to fill each item. A concrete subclass, chosen by the
 * data-binding mapper, provides the binding logic.
 */
package com.qualalix.hoponindia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.button.MaterialButton;
import com.museums22.museumsofgujarat.R;

public abstract class PackagesListItemBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final ConstraintLayout content;
    public final AppCompatImageView imageFavourite;
    public final AppCompatImageView imageMain;
    public final RoundKornerConsLayout roundedRoot;
    public final AppCompatTextView title;
    public final AppCompatTextView walks;
    public final AppCompatTextView price;

    /**
     * Several parameters share a type: two image views and three text views. A subclass that
     * passes them in the wrong order still compiles, but fills the wrong fields.
     */
    protected PackagesListItemBinding(Object bindingComponent, View view, int i, MaterialButton button, ConstraintLayout content, RoundKornerConsLayout roundedRoot, AppCompatImageView imageMain, AppCompatImageView imageFavourite, AppCompatTextView title, AppCompatTextView walks, AppCompatTextView price) {
        // ViewDataBinding must be built before the fields are assigned.
        super(bindingComponent, view, i);
        this.button = button;
        this.content = content;
        this.roundedRoot = roundedRoot;
        this.imageMain = imageMain;
        this.imageFavourite = imageFavourite;
        this.title = title;
        this.walks = walks;
        this.price = price;
    }

    /**
     * This overload uses DataBindingUtil's default component. When attachToParent is true, the
     * inflated root joins viewGroup.
     */
    public static PackagesListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PackagesListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The mapper creates the binding for this layout, and the cast throws ClassCastException
        // if it is of another class.
        return (PackagesListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.packages_list_item_flow_two, viewGroup, attachToParent, bindingComponent);
    }
}
