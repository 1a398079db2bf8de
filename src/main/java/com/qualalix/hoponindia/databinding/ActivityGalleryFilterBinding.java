/*
 * Exposes the gallery filter screen's views as public final fields, assigned once by a subclass
 * that locates them. Besides plain views it holds layoutSearch, the binding of an included layout,
 * so the included views are reached through that nested object rather than directly.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;

/**
 * Views of activity_gallery_filter; StepOptionsBinding fills them in this parameter order.
 */
public abstract class ActivityGalleryFilterBinding extends ViewDataBinding {
    public final MaterialButton bClear;
    public final MaterialButton bApply;
    public final ConstraintLayout clActions;
    public final RoundKornerConsLayout clStepOptions;
    public final AppCompatImageView ivBack;
    public final RecyclerView rvFilters;
    public final RecyclerView rvSteps;
    public final Toolbar toolbar;
    public final AppCompatTextView tvTitle;
    /**
     * Its views belong to a separate binding object created for the included layout, not to this
     * one.
     */
    public final FlowThreeTopDividerBinding layoutSearch;

    /**
     * Arguments arrive in the subclass's order. rvFilters and rvSteps share a type, as do bClear
     * and bApply, so a swapped argument compiles without complaint.
     */
    protected ActivityGalleryFilterBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton bClear, MaterialButton bApply, ConstraintLayout clActions
        , RoundKornerConsLayout clStepOptions, AppCompatImageView ivBack, RecyclerView rvFilters
        , RecyclerView rvSteps, Toolbar toolbar, AppCompatTextView tvTitle, FlowThreeTopDividerBinding layoutSearch) {
        super(bindingComponent, root, localFieldCount);
        this.bClear = bClear;
        this.bApply = bApply;
        this.clActions = clActions;
        this.clStepOptions = clStepOptions;
        this.ivBack = ivBack;
        this.rvFilters = rvFilters;
        this.rvSteps = rvSteps;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.layoutSearch = layoutSearch;
    }
}
