/*
 * Holds the twelve views of one screen as public final fields, each set once by the protected
 * constructor, so only a subclass can create it. PagerContentBindingImpl is that subclass: it maps
 * the inflated tree into slots and passes them here in parameter order. A field is null if its
 * view was not found when the tree was mapped.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of activity_gallery_detail_flow_two, as GalleryViews reads them.
 */
public abstract class PagerContentBinding extends ViewDataBinding {
    /**
     * Receives the view whose id is clContent, not one named clPlay; likewise llBreadCrumb gets
     * llBreadScrum and progressBar gets playerProgress.
     */
    public final ConstraintLayout clPlay;
    public final ConstraintLayout clRoot;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivThumbnail;
    public final FlexboxLayout llBreadCrumb;
    public final ViewPager2 pager;
    public final ProgressBar progressBar;
    public final TabLayout tabIndicator;
    public final AppCompatTextView tvArtName;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvTitle;
    public final View vHelper;

    /**
     * localFieldCount goes straight to ViewDataBinding; PagerContentBindingImpl passes 0, meaning
     * no observable fields are tracked.
     */
    protected PagerContentBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout clPlay, ConstraintLayout clRoot, AppCompatImageView ivBack
        , AppCompatImageView ivThumbnail, FlexboxLayout llBreadCrumb, ViewPager2 pager
        , ProgressBar progressBar, TabLayout tabIndicator, AppCompatTextView tvArtName
        , AppCompatTextView tvDescription, AppCompatTextView tvTitle, View vHelper) {
        super(bindingComponent, root, localFieldCount);
        this.clPlay = clPlay;
        this.clRoot = clRoot;
        this.ivBack = ivBack;
        this.ivThumbnail = ivThumbnail;
        this.llBreadCrumb = llBreadCrumb;
        this.pager = pager;
        this.progressBar = progressBar;
        this.tabIndicator = tabIndicator;
        this.tvArtName = tvArtName;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.vHelper = vHelper;
    }
}
