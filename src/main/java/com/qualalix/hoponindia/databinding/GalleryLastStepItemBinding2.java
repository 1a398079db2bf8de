/*
 * Declares typed handles for a gallery item layout (a root, an image and a text view) and inflates
 * R.layout.gallery_last_step_list_item_flow_three into whichever binding is registered for it.
 * Concrete subclasses such as CardItemBinding supply the three views that mapBindings finds.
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

import com.museums22.museumsofgujarat.R;

public abstract class GalleryLastStepItemBinding2 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;

    protected GalleryLastStepItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, AppCompatImageView imageView, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    public static GalleryLastStepItemBinding2 inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static GalleryLastStepItemBinding2 inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding registered for this layout is not a
        // GalleryLastStepItemBinding2.
        return (GalleryLastStepItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.gallery_last_step_list_item_flow_three, root,
            attachToRoot, component);
    }

}
