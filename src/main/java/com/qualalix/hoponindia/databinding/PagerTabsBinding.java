/*
 * Declares typed references for a pager-with-tabs screen: a ViewPager2 with its TabLayout, a
 * progress bar, a flex layout, two images and three texts. A concrete subclass supplies the views
 * through the protected constructor. The constructor stores them as non-null public fields that
 * screen code uses to drive the pager, tabs and loading state.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class PagerTabsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final AppCompatImageView secondImage;
    @NonNull
    public final FlexboxLayout flexLayout;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final View dividerView;

    /**
     * The super call takes the binding component, the root and the local field count. Each final
     * field is then assigned exactly once.
     */
    protected PagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout containerLayout
        , ConstraintLayout rootLayout
        , AppCompatImageView firstImage
        , AppCompatImageView secondImage
        , FlexboxLayout flexLayout
        , ViewPager2 pager
        , ProgressBar progressBar
        , TabLayout tabLayout
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView countText
        , View helperView
        , View vTransparentBlack
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.flexLayout = flexLayout;
        this.pager = pager;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        // dividerView is set to the view passed as vTransparentBlack, not to helperView.
        this.dividerView = vTransparentBlack;
    }

}
