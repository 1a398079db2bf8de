/*
 * Keeps eleven views of the exhibition detail screen as public final fields, each set once by the
 * protected constructor. Only a subclass can create it, passing views already cast, in exactly
 * this parameter order. A field is null if the inflated tree had no matching view.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;

/**
 * Views of activity_exhibition_detail_flow_two; ExhibitionDetailBinding2 fills them in this parameter order.
 */
public abstract class TabsPagerBinding extends ViewDataBinding {
    public final ConstraintLayout clContent;
    public final RoundKornerConsLayout clImage;
    public final ConstraintLayout clRoot;
    public final AppCompatImageView ivBack;
    public final ViewPager2 pager;
    public final TabLayout tabIndicator;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvExhibitionName;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvTitle;
    public final View vHelper;

    /**
     * Arguments are stored by position, so swapping two of the same type, such as the four text
     * views, still compiles but points fields at the wrong views.
     */
    protected TabsPagerBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout clContent, RoundKornerConsLayout clImage, ConstraintLayout clRoot
        , AppCompatImageView ivBack, ViewPager2 pager, TabLayout tabIndicator
        , AppCompatTextView tvDescription, AppCompatTextView tvExhibitionName, AppCompatTextView tvSubtitle
        , AppCompatTextView tvTitle, View vHelper) {
        // localFieldCount tells ViewDataBinding how many observable fields to track.
        super(bindingComponent, root, localFieldCount);
        this.clContent = clContent;
        this.clImage = clImage;
        this.clRoot = clRoot;
        this.ivBack = ivBack;
        this.pager = pager;
        this.tabIndicator = tabIndicator;
        this.tvDescription = tvDescription;
        this.tvExhibitionName = tvExhibitionName;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.vHelper = vHelper;
    }
}
