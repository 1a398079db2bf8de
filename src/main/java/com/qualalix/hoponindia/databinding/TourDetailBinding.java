/*
 * Abstract data-binding base for the tour detail screen. It keeps references to the action button,
 * the image pager with its tab layout and the two progress bars. It also keeps the back, download,
 * map, plus-minus and share icons, the rows for tags, time and distance, rating and language, and
 * text views for the tour's title, description and figures. The protected constructor takes the
 * views in a fixed order and stores them in final fields, so they never change after construction.
 * Several layout containers are passed in but not kept.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TourDetailBinding extends ViewDataBinding {
  public final MaterialButton button;

  public final RoundKornerConsLayout clPager;

  public final ConstraintLayout clRoot;

  /**
   * This is separate from progressBar further down: the two ProgressBar fields refer to different
   * views.
   */
  public final ProgressBar imageProgress;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivDownload;

  public final AppCompatImageView ivMap;

  public final AppCompatImageView ivPlusMinus;

  public final AppCompatImageView ivShare;

  public final LinearLayout llTags;

  public final ConstraintLayout clInfo;

  public final LinearLayout llTimeDistance;

  public final LinearLayout llRating;

  public final LinearLayout llLanguage;

  public final ViewPager2 pager;

  public final ProgressBar progressBar;

  public final TabLayout tabLayout;

  public final AppCompatTextView tvDescription;

  public final AppCompatTextView tvDistance;

  public final AppCompatTextView tvEntryNumber;

  public final AppCompatTextView tvLanguage;

  public final AppCompatTextView tvRating;

  public final AppCompatTextView tvTags;

  public final AppCompatTextView tvTime;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvTourDuration;

  public final AppCompatTextView tvWeight;

  /**
   * The bottom divider is stored, but the divider argument before it is dropped.
   */
  public final View dividerBottom;

  /**
   * The clController, clImageAndMap and container layouts are accepted but not stored, and neither
   * is the first divider. The argument order, for example clPager before clRoot, must match what
   * subclasses pass, because the views are matched by position.
   */
  protected TourDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ConstraintLayout clController, ConstraintLayout clImageAndMap,
      RoundKornerConsLayout clPager, ConstraintLayout clRoot, ConstraintLayout container,
      ProgressBar imageProgress, AppCompatImageView ivBack, AppCompatImageView ivDownload,
      AppCompatImageView ivMap, AppCompatImageView ivPlusMinus, AppCompatImageView ivShare,
      LinearLayout llTags, ConstraintLayout clInfo, LinearLayout llTimeDistance,
      LinearLayout llRating, LinearLayout llLanguage,
      ViewPager2 pager, ProgressBar progressBar, TabLayout tabLayout,
      AppCompatTextView tvDescription, AppCompatTextView tvDistance,
      AppCompatTextView tvEntryNumber, AppCompatTextView tvLanguage,
      AppCompatTextView tvRating, AppCompatTextView tvTags, AppCompatTextView tvTime,
      AppCompatTextView tvTitle, AppCompatTextView tvTourDuration, AppCompatTextView tvWeight,
      View divider, View dividerBottom) {
    // Only the first three arguments reach ViewDataBinding. The rest are assigned to fields below.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.clPager = clPager;
    this.clRoot = clRoot;
    this.imageProgress = imageProgress;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivMap = ivMap;
    this.ivPlusMinus = ivPlusMinus;
    this.ivShare = ivShare;
    this.llTags = llTags;
    this.clInfo = clInfo;
    this.llTimeDistance = llTimeDistance;
    this.llRating = llRating;
    this.llLanguage = llLanguage;
    this.pager = pager;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.tvDescription = tvDescription;
    this.tvDistance = tvDistance;
    this.tvEntryNumber = tvEntryNumber;
    this.tvLanguage = tvLanguage;
    this.tvRating = tvRating;
    this.tvTags = tvTags;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTourDuration = tvTourDuration;
    this.tvWeight = tvWeight;
    this.dividerBottom = dividerBottom;
  }
}
