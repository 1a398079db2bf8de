/*
 * Holds non-null references to the views of a detail screen, so callers reach them by field
 * instead of by id lookups. Instances come from a subclass, which resolves the views from the
 * inflated layout and passes them to the protected constructor. The constructor first hands the
 * binding component, root view and observable-field count to ViewDataBinding. It then stores the
 * chosen views in public final fields. Nothing here binds data; the class only groups references
 * for the caller.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract, so the only way to get one is through a subclass that supplies every view argument
 * already cast to its type.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RoundKornerConsLayout roundContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar loadingSpinner;

  /**
   * Five icons of the same type: which field holds which view depends only on the argument order
   * the subclass uses.
   */
  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final AppCompatImageView fourthIcon;

  @NonNull
  public final AppCompatImageView fifthIcon;

  @NonNull
  public final LinearLayout topRow;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final LinearLayout centerColumn;

  @NonNull
  public final LinearLayout rightColumn;

  /**
   * The pager and its own progress bar are separate from loadingSpinner, so loading state for the
   * pager can be shown apart from the rest of the screen.
   */
  @NonNull
  public final ViewPager2 contentPager;

  @NonNull
  public final ProgressBar pagerSpinner;

  @NonNull
  public final TabLayout tabBar;

  /**
   * The text fields below share one type, so a mix-up in argument order still compiles and only
   * shows up as text in the wrong view.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Arguments are matched by position, not by name: a subclass must pass views in exactly this
   * sequence, because swapping two same-typed views (two AppCompatTextView or two
   * ConstraintLayout) is not caught at compile time.
   */
  protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ConstraintLayout rootLayout, ConstraintLayout headerLayout,
      RoundKornerConsLayout imageContainer, RoundKornerConsLayout roundContainer,
      RoundKornerConsLayout infoContainer, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, CardView cardView, ProgressBar loadingSpinner,
      AppCompatImageView firstIcon, AppCompatImageView secondIcon,
      AppCompatImageView thirdIcon, AppCompatImageView fourthIcon, AppCompatImageView fifthIcon,
      LinearLayout topRow, ConstraintLayout bottomPanel, LinearLayout leftColumn,
      LinearLayout centerColumn, LinearLayout rightColumn, ViewPager2 contentPager,
      ProgressBar pagerSpinner, TabLayout tabBar, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView priceText,
      AppCompatTextView durationText, AppCompatTextView ratingText, AppCompatTextView noteText,
      AppCompatTextView countText, AppCompatTextView labelText, AppCompatTextView dateText,
      AppCompatTextView timeText, AppCompatTextView statusText, View bottomDivider) {
    // The superclass must be set up before any field is assigned; _localFieldCount tells it how
    // many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so it is set once here and never replaced; the @NonNull marks rely on
    // the subclass never passing null.
    this.bottomPanel = bottomPanel;
    this.bottomDivider = bottomDivider;
    this.actionButton = actionButton;
    this.roundContainer = roundContainer;
    this.contentLayout = contentLayout;
    this.loadingSpinner = loadingSpinner;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.topRow = topRow;
    this.leftColumn = leftColumn;
    this.centerColumn = centerColumn;
    this.rightColumn = rightColumn;
    this.contentPager = contentPager;
    this.pagerSpinner = pagerSpinner;
    this.tabBar = tabBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.durationText = durationText;
    this.ratingText = ratingText;
    this.countText = countText;
    this.labelText = labelText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.statusText = statusText;
  }
}
