/*
 * Abstract binding for a summary layout whose constructor takes eighteen views by position, among
 * them a ViewPager2 with a TabLayout and spinner, a seek bar, several images and four text views.
 * It declares no fields to hold any of them.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TourSummaryBinding extends ViewDataBinding {
    protected TourSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBuy
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout clImage
        , androidx.appcompat.widget.AppCompatImageView ivBookNow
        , androidx.appcompat.widget.AppCompatImageView ivDailyWalkCommunity
        , androidx.appcompat.widget.AppCompatImageView ivMain
        , androidx.appcompat.widget.AppCompatImageView ivOverline
        , androidx.appcompat.widget.AppCompatImageView ivPlay
        , androidx.appcompat.widget.AppCompatImageView ivSteps
        , androidx.appcompat.widget.AppCompatImageView ivSummerLimitedPeriod
        , androidx.viewpager2.widget.ViewPager2 pager
        , android.widget.ProgressBar pagerSpinner
        , androidx.appcompat.widget.AppCompatSeekBar seekBar
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.appcompat.widget.AppCompatTextView tvTourName
        , androidx.appcompat.widget.AppCompatTextView tvDescription
        , androidx.appcompat.widget.AppCompatTextView tvPoints
        , androidx.appcompat.widget.AppCompatTextView tvPrice
        ) {
        // Only the component, root and observed-field count reach ViewDataBinding. The view
        // arguments are dropped when the constructor returns, so a subclass that needs them must
        // keep its own references.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
