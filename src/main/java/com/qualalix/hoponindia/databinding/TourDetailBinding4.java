/*
 * Abstract binding for a detail layout that exposes twenty-six of its views as public final
 * fields. A subclass passes thirty-two views in a fixed order to the protected constructor. The
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding,
 * then copies the selected views into the fields. topLayout, middleLayout, sliderLayout,
 * extraText, topDivider and bottomDivider are accepted but not stored, so callers cannot reach
 * them through this type.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TourDetailBinding4 extends ViewDataBinding {
    /**
     * imageContainer is the only field of the RoundKornerConsLayout type; every other container
     * field is a ConstraintLayout.
     */
    public final com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout imageContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout controlsLayout;
    public final androidx.appcompat.widget.AppCompatImageView overlineImage;
    public final androidx.appcompat.widget.AppCompatImageView videoOverlayImage;
    /**
     * playImage and pauseImage are separate views, so showing one state or the other means
     * handling both references.
     */
    public final androidx.appcompat.widget.AppCompatImageView playImage;
    public final androidx.appcompat.widget.AppCompatImageView pauseImage;
    public final androidx.appcompat.widget.AppCompatImageView previousImage;
    public final androidx.appcompat.widget.AppCompatImageView nextImage;
    public final androidx.appcompat.widget.AppCompatImageView backImage;
    public final androidx.appcompat.widget.AppCompatImageView shareImage;
    public final androidx.appcompat.widget.AppCompatImageView favouriteImage;
    public final androidx.appcompat.widget.AppCompatImageView infoImage;
    public final androidx.constraintlayout.widget.ConstraintLayout playerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    /**
     * pager, recyclerView and tabLayout are kept as plain view references; no adapter, layout
     * manager or tab mediator is attached in this class.
     */
    public final androidx.viewpager2.widget.ViewPager2 pager;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * seekBar is only stored here, with no range or change listener set by this class.
     */
    public final androidx.appcompat.widget.AppCompatSeekBar seekBar;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    public final androidx.appcompat.widget.AppCompatTextView elapsedText;
    public final androidx.appcompat.widget.AppCompatTextView durationText;
    public final androidx.appcompat.widget.AppCompatTextView countText;
    /**
     * divider is the middle of the three divider views in the parameter list. The first and last,
     * topDivider and bottomDivider, have no field.
     */
    public final android.view.View divider;
    /**
     * Views are matched by position, so every subclass call must list them in exactly this order.
     * Reordering or inserting a parameter shifts each later view into the wrong field, or fails to
     * compile when the types differ.
     */
    protected TourDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout imageContainer
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        , androidx.constraintlayout.widget.ConstraintLayout middleLayout
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout sliderLayout
        , androidx.constraintlayout.widget.ConstraintLayout controlsLayout
        , androidx.appcompat.widget.AppCompatImageView overlineImage
        , androidx.appcompat.widget.AppCompatImageView videoOverlayImage
        , androidx.appcompat.widget.AppCompatImageView playImage
        , androidx.appcompat.widget.AppCompatImageView pauseImage
        , androidx.appcompat.widget.AppCompatImageView previousImage
        , androidx.appcompat.widget.AppCompatImageView nextImage
        , androidx.appcompat.widget.AppCompatImageView backImage
        , androidx.appcompat.widget.AppCompatImageView shareImage
        , androidx.appcompat.widget.AppCompatImageView favouriteImage
        , androidx.appcompat.widget.AppCompatImageView infoImage
        , androidx.constraintlayout.widget.ConstraintLayout playerLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , androidx.viewpager2.widget.ViewPager2 pager
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatSeekBar seekBar
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView descriptionText
        , androidx.appcompat.widget.AppCompatTextView extraText
        , androidx.appcompat.widget.AppCompatTextView elapsedText
        , androidx.appcompat.widget.AppCompatTextView durationText
        , androidx.appcompat.widget.AppCompatTextView countText
        , android.view.View topDivider
        , android.view.View divider
        , android.view.View bottomDivider
        ) {
        // Java requires the super call first. The fields are then assigned in declaration order,
        // each exactly once, as final fields demand.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageContainer = imageContainer;
        this.headerLayout = headerLayout;
        this.controlsLayout = controlsLayout;
        this.overlineImage = overlineImage;
        this.videoOverlayImage = videoOverlayImage;
        this.playImage = playImage;
        this.pauseImage = pauseImage;
        this.previousImage = previousImage;
        this.nextImage = nextImage;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.favouriteImage = favouriteImage;
        this.infoImage = infoImage;
        this.playerLayout = playerLayout;
        this.bottomLayout = bottomLayout;
        this.pager = pager;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.elapsedText = elapsedText;
        this.durationText = durationText;
        this.countText = countText;
        this.divider = divider;
    }
}
