/*
 * Abstract data-binding base for the audio player screen, with one public final view reference for
 * each control the screen code touches. These are the header back and search icons, the cover
 * image, the pager with its tab indicator, the time labels and seek bar, the transport buttons and
 * the progress bar. A subclass finds the views in the inflated layout and passes them to the
 * protected constructor in a fixed positional order. The fields never change after construction.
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

public abstract class AudioPlayerBaseBinding extends ViewDataBinding {
  public final ConstraintLayout clController;

  public final RoundKornerConsLayout clPager;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivFastForward;

  public final AppCompatImageView ivNext;

  public final AppCompatImageView ivCover;

  public final AppCompatImageView ivPlayPause;

  public final AppCompatImageView ivPrevious;

  public final AppCompatImageView ivRewind;

  public final AppCompatImageView ivSearch;

  public final ViewPager2 pager;

  public final ProgressBar progress;

  public final AppCompatSeekBar seekbar;

  public final TabLayout tabIndicator;

  public final AppCompatTextView tvCurrentTime;

  public final AppCompatTextView tvDescription;

  public final AppCompatTextView tvPointName;

  public final AppCompatTextView tvTotalTime;

  /**
   * Arguments must come in this exact order, because subclasses pass views by position.
   * clCenterIcon and clHeader are accepted but not stored, so they are only reachable through the
   * root view.
   */
  protected AudioPlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCenterIcon, ConstraintLayout clController, ConstraintLayout clHeader,
      RoundKornerConsLayout clPager, AppCompatImageView ivBack, AppCompatImageView ivFastForward,
      AppCompatImageView ivNext, AppCompatImageView ivCover, AppCompatImageView ivPlayPause,
      AppCompatImageView ivPrevious, AppCompatImageView ivRewind, AppCompatImageView ivSearch,
      ViewPager2 pager, ProgressBar progress, AppCompatSeekBar seekbar, TabLayout tabIndicator,
      AppCompatTextView tvCurrentTime, AppCompatTextView tvDescription,
      AppCompatTextView tvPointName, AppCompatTextView tvTotalTime) {
    // The third argument is the number of observed local fields, which is what onFieldChange ids
    // are counted against.
    super(_bindingComponent, _root, _localFieldCount);
    this.clController = clController;
    this.clPager = clPager;
    this.ivBack = ivBack;
    this.ivFastForward = ivFastForward;
    this.ivNext = ivNext;
    this.ivCover = ivCover;
    this.ivPlayPause = ivPlayPause;
    this.ivPrevious = ivPrevious;
    this.ivRewind = ivRewind;
    this.ivSearch = ivSearch;
    this.pager = pager;
    this.progress = progress;
    this.seekbar = seekbar;
    this.tabIndicator = tabIndicator;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDescription = tvDescription;
    this.tvPointName = tvPointName;
    this.tvTotalTime = tvTotalTime;
  }
}
