/*
 * Holds typed references to the views of an audio player screen. These are image views, constraint
 * layouts, a rounded layout, a ViewPager2 with a TabLayout, a RecyclerView, a seek bar, a progress
 * bar and text views. A concrete subclass finds the views in the inflated layout and hands them to
 * the protected constructor. The constructor passes the binding component, the root and the
 * observed-field count to ViewDataBinding, then stores the views in public final fields. Callers
 * read those fields after construction, and nothing in this class updates the views.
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

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * same view objects for its whole life.
 */
public abstract class AudioPlayerBinding5 extends ViewDataBinding {
    public final RoundKornerConsLayout clAudioImage;
    public final ConstraintLayout clController;
    public final ConstraintLayout clTop;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivFastForward;
    public final AppCompatImageView ivNext;
    public final AppCompatImageView ivLogo;
    public final AppCompatImageView ivPlayPause;
    public final AppCompatImageView ivPoint;
    public final AppCompatImageView ivPrevious;
    public final AppCompatImageView ivRewind;
    public final AppCompatImageView ivToggle;
    public final ConstraintLayout llGalleryView;
    public final ConstraintLayout llMapView;
    public final ViewPager2 pager;
    public final ProgressBar progress;
    public final RecyclerView rvGallery;
    public final AppCompatSeekBar seekbar;
    public final TabLayout tabIndicator;
    public final AppCompatTextView tvCurrentTime;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvMuseumName;
    public final AppCompatTextView tvPointName;
    public final AppCompatTextView tvTotalTime;
    public final View vHelper;

    /**
     * Many parameters share a type, such as the eleven AppCompatImageView views, so an argument
     * passed in the wrong position would still compile and silently wire the wrong view into a
     * field.
     */
    protected AudioPlayerBinding5(Object bindingComponent, View root, int localFieldCount
        , RoundKornerConsLayout clAudioImage, ConstraintLayout clCenterIcon
        , ConstraintLayout clContent, ConstraintLayout clController, RoundKornerConsLayout clPoint
        , ConstraintLayout clTop, AppCompatImageView ivBack, AppCompatImageView ivClose
        , AppCompatImageView ivFastForward, AppCompatImageView ivNext, AppCompatImageView ivLogo
        , AppCompatImageView ivPlayPause, AppCompatImageView ivPoint, AppCompatImageView ivPrevious
        , AppCompatImageView ivRewind, AppCompatImageView ivToggle, ConstraintLayout llGalleryView
        , ConstraintLayout llMapView, ViewPager2 pager, ProgressBar progress
        , RecyclerView rvGallery, AppCompatSeekBar seekbar, TabLayout tabIndicator
        , AppCompatTextView tvCurrentTime, AppCompatTextView tvDescription, AppCompatTextView tvFlow
        , AppCompatTextView tvMuseumName, AppCompatTextView tvPointName, AppCompatTextView tvTotalTime
        , View vBottomSheet, View vHelper, View vHelper1) {
        // The superclass call has to come first; it records the root and sizes the listener array
        // for localFieldCount observed fields before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.clAudioImage = clAudioImage;
        this.clController = clController;
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivFastForward = ivFastForward;
        this.ivNext = ivNext;
        this.ivLogo = ivLogo;
        this.ivPlayPause = ivPlayPause;
        this.ivPoint = ivPoint;
        this.ivPrevious = ivPrevious;
        this.ivRewind = ivRewind;
        this.ivToggle = ivToggle;
        this.llGalleryView = llGalleryView;
        this.llMapView = llMapView;
        this.pager = pager;
        this.progress = progress;
        this.rvGallery = rvGallery;
        this.seekbar = seekbar;
        this.tabIndicator = tabIndicator;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDescription = tvDescription;
        this.tvMuseumName = tvMuseumName;
        this.tvPointName = tvPointName;
        this.tvTotalTime = tvTotalTime;
        this.vHelper = vHelper;
    }
}
