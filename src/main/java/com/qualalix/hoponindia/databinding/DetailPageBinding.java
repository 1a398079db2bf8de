/*
 * Holds typed references to the views of a detail screen so callers can use final fields instead
 * of id lookups. These cover the summary cards, header and bottom containers, back and share
 * icons, a tab strip with its ViewPager2 pager, a progress bar, text views for title, subtitle,
 * price, duration, date, rating, description, address and phone, and the binding of an included
 * layout. The class is abstract, so an instance only exists through a subclass that maps the
 * inflated tree and hands every view to the protected constructor. That constructor keeps a subset
 * of the views it receives and stores nothing else.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class DetailPageBinding extends ViewDataBinding {
  @NonNull
  public final RoundKornerConsLayout cardDay;

  @NonNull
  public final RoundKornerConsLayout cardWeek;

  @NonNull
  public final RoundKornerConsLayout cardMonth;

  @NonNull
  public final RoundKornerConsLayout cardYear;

  @NonNull
  public final RoundKornerConsLayout cardAll;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RoundKornerConsLayout cardExtra;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RoundKornerConsLayout cardTop;

  @NonNull
  public final RoundKornerConsLayout cardBottom;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final ViewPager2 pagerTabs;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Set from the constructor's noNet argument, so this is the nested binding object of the
   * included layout rather than a plain View; its own fields reach the views inside that layout.
   */
  @NonNull
  public final NoInternetBaseBinding includedNavBar;

  /**
   * Argument order must match the subclass call exactly, since many parameters share a type and a
   * swapped pair would still compile but wire the wrong view into a field. Views such as
   * guideline, ivPrimaryImage, the LinearLayout sections, view and bigCard are accepted but not
   * stored in any field.
   */
  protected DetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundKornerConsLayout cardDay, RoundKornerConsLayout cardWeek,
      RoundKornerConsLayout cardMonth, RoundKornerConsLayout cardYear,
      RoundKornerConsLayout cardAll, ConstraintLayout clBottom, RoundKornerConsLayout cardExtra,
      ConstraintLayout clHeader, RoundKornerConsLayout cardTop, RoundKornerConsLayout cardBottom,
      Guideline guideline, AppCompatImageView ivPrimaryImage, AppCompatImageView ivBack,
      AppCompatImageView ivAd, AppCompatImageView ivStar, AppCompatImageView ivDolor,
      AppCompatImageView ivTime, AppCompatImageView ivShare,
      AppCompatImageView ivFacebookPlayButton, AppCompatImageView ivInsta,
      AppCompatImageView ivPinterest, AppCompatImageView ivMainCalendar,
      AppCompatImageView ivContriPrimaryImage, AppCompatImageView icPin,
      AppCompatImageView icAdapt, AppCompatImageView ivCall, AppCompatImageView ivArrow,
      LinearLayout dateLayout,
      LinearLayout ameninties, LinearLayout llFeatures, LinearLayout llRecruitment,
      LinearLayout llReviews, LinearLayout llAboutContri, LinearLayout llLinks,
      LinearLayout fragmentFavCard, LinearLayout llLocation, ViewPager2 pagerTabs,
      ProgressBar progressBar, TabLayout tabLayout, AppCompatTextView tvRecruitmentHeading,
      AppCompatTextView tvTitle, AppCompatTextView tvSubtitle, AppCompatTextView tvMainDay,
      AppCompatTextView tvPrice, AppCompatTextView tvMainTimes,
      AppCompatTextView tvDuration, AppCompatTextView tvFacebookPlayButton,
      AppCompatTextView tvDate, AppCompatTextView tvAmenites, AppCompatTextView tvRating,
      AppCompatTextView tvDescription, AppCompatTextView tvFeatures, AppCompatTextView tvAddress,
      AppCompatTextView tvFoot, AppCompatTextView tvPhone,
      View view, NoInternetBaseBinding noNet, View bigCard) {
    // The base class records the binding component, the root view and the number of local fields
    // to observe before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDay = cardDay;
    this.cardWeek = cardWeek;
    this.cardMonth = cardMonth;
    this.cardYear = cardYear;
    this.cardAll = cardAll;
    this.clBottom = clBottom;
    this.cardExtra = cardExtra;
    this.clHeader = clHeader;
    this.cardTop = cardTop;
    this.cardBottom = cardBottom;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.pagerTabs = pagerTabs;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvPrice = tvPrice;
    this.tvDuration = tvDuration;
    this.tvDate = tvDate;
    this.tvRating = tvRating;
    this.tvDescription = tvDescription;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.includedNavBar = noNet;
  }
}
