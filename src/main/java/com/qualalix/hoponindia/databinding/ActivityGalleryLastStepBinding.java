/*
 * Keeps typed references to the views of the gallery's last-step list: header, list, search field,
 * toolbar and an empty-state text. It also keeps the nested binding of an included header layout.
 * The values are set once by the subclass constructor and never change.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_gallery_last_step; SearchListBindingImpl fills them in this parameter order.
 */
public abstract class ActivityGalleryLastStepBinding extends ViewDataBinding {
    public final ConstraintLayout clHeader;
    public final ConstraintLayout clParent;
    public final AppCompatImageView ivBack;
    public final RecyclerView rvGallery;
    public final SearchView searchView;
    public final Toolbar toolbar;
    public final AppCompatTextView tvNoData;
    public final AppCompatTextView tvTitle;
    /**
     * A separate binding for the included layout; its views are read through this object.
     */
    public final FlowThreeTopDividerBinding includeHeader;

    /**
     * Copies the arguments straight into the fields. clHeader and clParent share a type, so their
     * order in the subclass call must match this list.
     */
    protected ActivityGalleryLastStepBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout clHeader, ConstraintLayout clParent, AppCompatImageView ivBack
        , RecyclerView rvGallery, SearchView searchView, Toolbar toolbar, AppCompatTextView tvNoData
        , AppCompatTextView tvTitle, FlowThreeTopDividerBinding includeHeader) {
        super(bindingComponent, root, localFieldCount);
        this.clHeader = clHeader;
        this.clParent = clParent;
        this.ivBack = ivBack;
        this.rvGallery = rvGallery;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
        this.tvTitle = tvTitle;
        this.includeHeader = includeHeader;
    }
}
