/*
 * Abstract binding for a tabbed tour layout. It keeps its rounded card, header, content, bottom
 * and action areas, image buttons, pager, progress bar, list, seek bar, tabs, text views and a
 * divider as public final fields. Subclasses hand the views over by position through one
 * constructor, which copies each one onto its field once. The fields cannot be reassigned
 * afterward.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TourTabsBinding extends ViewDataBinding {

    public final RoundKornerConsLayout roundLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivFavourite;
    public final AppCompatImageView ivShare;
    public final AppCompatImageView ivThumb;
    public final AppCompatImageView ivLocation;
    public final AppCompatImageView ivPlayer;
    public final AppCompatImageView ivDrawer;
    public final AppCompatImageView ivIndicator;
    public final AppCompatImageView ivDownload;
    public final AppCompatImageView ivMap;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout actionLayout;
    public final ViewPager2 pager;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final AppCompatSeekBar seekBar;
    public final TabLayout tabLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView distanceText;
    public final AppCompatTextView durationText;
    public final AppCompatTextView priceText;
    public final View divider;

    /**
     * Four parameters, cardView, loader, helper and error, are accepted but not stored. Subclasses
     * must still pass views in those positions so the later arguments line up. For example,
     * cardView and loader sit between roundLayout and headerLayout.
     */
    protected TourTabsBinding(Object bindingComponent, View root, int localFieldCount, RoundKornerConsLayout roundLayout, ConstraintLayout cardView, ConstraintLayout loader, ConstraintLayout headerLayout, ConstraintLayout contentLayout, AppCompatImageView ivBack, AppCompatImageView ivFavourite, AppCompatImageView ivShare, AppCompatImageView ivThumb, AppCompatImageView ivLocation, AppCompatImageView ivPlayer, AppCompatImageView ivDrawer, AppCompatImageView ivIndicator, AppCompatImageView ivDownload, AppCompatImageView ivMap, ConstraintLayout bottomLayout, ConstraintLayout actionLayout, ViewPager2 pager, ProgressBar progressBar, RecyclerView recyclerView, AppCompatSeekBar seekBar, TabLayout tabLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView distanceText, AppCompatTextView durationText, AppCompatTextView priceText, View helper, View divider, View error) {
        // The superclass call comes first, and localFieldCount is forwarded unchanged.
        super(bindingComponent, root, localFieldCount);
        this.roundLayout = roundLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.ivBack = ivBack;
        this.ivFavourite = ivFavourite;
        this.ivShare = ivShare;
        this.ivThumb = ivThumb;
        this.ivLocation = ivLocation;
        this.ivPlayer = ivPlayer;
        this.ivDrawer = ivDrawer;
        this.ivIndicator = ivIndicator;
        this.ivDownload = ivDownload;
        this.ivMap = ivMap;
        this.bottomLayout = bottomLayout;
        this.actionLayout = actionLayout;
        // The pager and the tab layout are stored as separate fields, and nothing in this class
        // connects them.
        this.pager = pager;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.priceText = priceText;
        // divider is stored, while the helper and error views on either side of it in the
        // parameter list are not.
        this.divider = divider;
    }
}
