/*
 * Abstract binding base for a floor-list item showing an image in a rounded container with a title
 * and subtitle. A subclass passes the five views to the constructor, which stores each one in a
 * public field. Two static inflate methods let callers create the binding straight from the layout
 * resource; the short form supplies DataBindingUtil's default component and delegates to the long
 * form.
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
import com.museums22.museumsofgujarat.R;

public abstract class GallerySelectFloorListItemBaseBinding extends ViewDataBinding {
    public final ConstraintLayout clRoot;
    public final RoundKornerConsLayout roundCard;
    public final AppCompatImageView ivMain;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvSubtitle;

    protected GallerySelectFloorListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRoot
        , RoundKornerConsLayout roundCard
        , AppCompatImageView ivMain
        , AppCompatTextView tvTitle
        , AppCompatTextView tvSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.roundCard = roundCard;
        this.ivMain = ivMain;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }
    /**
     * Pass attachToRoot false inside RecyclerView adapters; root is then used only to build layout
     * params.
     */
    public static GallerySelectFloorListItemBaseBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was set globally on DataBindingUtil, or
        // null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GallerySelectFloorListItemBaseBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // inflateInternal inflates this layout and returns the binding created for it; the result
        // is cast to this type, so the layout's binding must be a subclass of this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.gallery_select_floor_list_item_flow_two, root, attachToRoot, bindingComponent);
    }
}
