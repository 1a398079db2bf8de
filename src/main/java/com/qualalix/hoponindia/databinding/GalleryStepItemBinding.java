/*
 * Holds a rounded card, an image and a caption for one gallery list item, and offers static
 * inflate methods that create the binding from a LayoutInflater. The three-argument inflate
 * supplies the default binding component and delegates to the four-argument form, which inflates
 * the layout and casts the result.
 */
package com.qualalix.hoponindia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.museums22.museumsofgujarat.R;

public abstract class GalleryStepItemBinding extends ViewDataBinding {
    public final RoundKornerConsLayout clCard;
    public final AppCompatImageView ivImage;
    public final AppCompatTextView tvCaption;

    protected GalleryStepItemBinding(Object bindingComponent, View root, int localFieldCount
        , RoundKornerConsLayout clCard, AppCompatImageView ivImage
        , AppCompatTextView tvCaption) {
        super(bindingComponent, root, localFieldCount);
        this.clCard = clCard;
        this.ivImage = ivImage;
        this.tvCaption = tvCaption;
    }


    /**
     * Uses the default binding component from androidx.databinding.DataBindingUtil.getDefaultComponent().
     */
    public static GalleryStepItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes whatever component has been set as DataBindingUtil's default, which is null if
        // none has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GalleryStepItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.gallery_last_step_list_item_flow_two; the cast requires the binding
        // created for that layout to be a GalleryStepItemBinding, or a ClassCastException follows.
        // When attachToRoot is true, the new view is added to root.
        return (GalleryStepItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gallery_last_step_list_item_flow_two, root, attachToRoot, component);
    }
}
