/*
 * Declares the abstract data-binding base for a layout made of a ViewPager2, a TabLayout, a seek
 * bar, a progress bar, two ConstraintLayouts, a RoundKornerConsLayout and several image and text
 * views. Its single constructor takes each of those views and hands the component, root view and
 * binder flag count to ViewDataBinding.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class AudioPlayerBinding2 extends ViewDataBinding {

    /**
     * AudioPlayerBindingImpl fills these arguments by casting slots of its mapped bindings array,
     * for example bindings[1] to the ViewPager2 and bindings[13] to ivPlayPause.
     */
    protected AudioPlayerBinding2(
        Object component,
        View rootView,
        int binderFlagCount,
        ConstraintLayout layoutCenterIcon,
        ConstraintLayout layoutController,
        RoundKornerConsLayout layoutPager,
        AppCompatImageView ivBack,
        AppCompatImageView ivFastForward,
        AppCompatImageView ivNext,
        AppCompatImageView ivPlayPause,
        AppCompatImageView ivPrevious,
        AppCompatImageView ivRewind,
        AppCompatImageView ivSearch,
        ViewPager2 pager,
        ProgressBar progress,
        AppCompatSeekBar seekbar,
        TabLayout tabIndicator,
        AppCompatTextView tvCurrentTime,
        AppCompatTextView tvPointName,
        AppCompatTextView tvTotalTime,
        AppCompatTextView tvtitle
    ) {
        super(component, rootView, binderFlagCount);
    }
}
