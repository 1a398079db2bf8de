/*
 * Abstract data-binding class for one list-item layout. Callers create it through the static
 * inflate methods, which inflate the layout resource and return the binding made for it. The
 * constructor receives the views already located in that layout and keeps seven of them as public
 * final fields. Item code then reads those fields to fill in the row. The data-binding mapper
 * picks the concrete subclass at inflate time.
 */
package com.qualalix.hoponindia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public abstract class AudioTourListItemBinding2 extends ViewDataBinding {
    public final ConstraintLayout clRoot;
    public final ConstraintLayout clContent;
    public final AppCompatImageView imageMain;
    public final AppCompatImageView imageFavourite;
    public final AppCompatTextView titleText;
    public final AppCompatTextView walksText;
    public final AppCompatTextView priceText;

    protected AudioTourListItemBinding2(Object bindingComponent, View view, int i, ConstraintLayout outerLayout, ConstraintLayout clRoot,
                                        ConstraintLayout clContent, AppCompatImageView imageMain, AppCompatImageView imageFavourite, LinearLayout llInfo,
                                        AppCompatTextView titleText, AppCompatTextView walksText, AppCompatTextView priceText, View vHelper) {
        // ViewDataBinding is set up first with the component, the root view and the number of
        // observable local fields, and only then are the view fields assigned.
        super(bindingComponent, view, i);
        this.clRoot = clRoot;
        this.clContent = clContent;
        this.imageMain = imageMain;
        this.imageFavourite = imageFavourite;
        this.titleText = titleText;
        this.walksText = walksText;
        this.priceText = priceText;
    }

    /**
     * This overload uses the app-wide default component from DataBindingUtil. When attachToParent
     * is true, the inflated root is added to viewGroup.
     */
    public static AudioTourListItemBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AudioTourListItemBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // inflateInternal inflates audio_tour_list_item_flow_three and builds its binding. If the
        // mapper returned a binding of another class for this layout, the cast here would throw
        // ClassCastException.
        return (AudioTourListItemBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.audio_tour_list_item_flow_three, viewGroup, attachToParent, bindingComponent);
    }
}
