/*
 * Abstract binding base for a map image list item: a card holding an inner container, a video
 * container and the main image. The constructor stores all four views passed by a subclass in
 * public fields. Static inflate methods create the binding from its layout resource; the short
 * form supplies DataBindingUtil's default component.
 */
package com.qualalix.hoponindia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public abstract class MuseumMapImageListItemFlowThreeBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ConstraintLayout clInner;
    public final ConstraintLayout clVideo;
    public final AppCompatImageView ivMain;

    protected MuseumMapImageListItemFlowThreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , ConstraintLayout clInner
        , ConstraintLayout clVideo
        , AppCompatImageView ivMain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.clInner = clInner;
        this.clVideo = clVideo;
        this.ivMain = ivMain;
    }
    /**
     * Typical adapter use passes the parent ViewGroup with attachToRoot false, so the item is not
     * added to the parent immediately.
     */
    public static MuseumMapImageListItemFlowThreeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MuseumMapImageListItemFlowThreeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // The result is cast to this type, so the layout's binding must be a subclass of this
        // class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.museum_map_image_list_item_flow_three, root, attachToRoot, bindingComponent);
    }
}
