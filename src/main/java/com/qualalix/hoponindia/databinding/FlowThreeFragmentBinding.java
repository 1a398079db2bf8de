/*
 * Declares the typed view fields for a screen with a toolbar, a city image, a title and a
 * scrolling list of category rows (audio tours, tours, packages, GPS tours, gallery, exhibition,
 * event). A subclass constructor passes every view of the layout, but only 16 are kept as public
 * final fields. The rest, such as the count text views, the arrows and the guideline, are accepted
 * and discarded. flowThreeTopDivider is the binding of an included layout, and it is exposed so
 * the subclass can forward invalidation and execution to it.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class FlowThreeFragmentBinding extends ViewDataBinding {

  public final ConstraintLayout clAudioTours;

  public final ConstraintLayout clEvent;

  public final ConstraintLayout clExhibition;

  public final ConstraintLayout clGallery;

  public final ConstraintLayout clGpsTours;

  /**
   * This is the view that hosts the included divider layout (slot 2 in the subclass's include
   * table).
   */
  public final ConstraintLayout clBottomSheet;

  public final ConstraintLayout clPackages;

  public final ConstraintLayout clRoot;

  public final ConstraintLayout clTours;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivCity;

  public final AppCompatImageView ivInfoPackages;

  public final Toolbar toolbar;

  public final AppCompatTextView tvPackages;

  public final AppCompatTextView tvTitle;

  /**
   * The included layout's binding keeps its own dirty state, so the owning binding has to forward
   * invalidateAll and executeBindings to it.
   */
  public final FlowThreeTopDividerBinding flowThreeTopDivider;

  /**
   * The parameters are positional, and many share a type. A subclass that swaps two
   * ConstraintLayout or AppCompatImageView arguments still compiles but exposes the wrong views.
   */
  protected FlowThreeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAudioTours, ConstraintLayout clEvent, ConstraintLayout clExhibition,
      ConstraintLayout clGallery, ConstraintLayout clGpsTours, ConstraintLayout clBottomSheet,
      ConstraintLayout clPackages, ConstraintLayout clRoot, ConstraintLayout clTours,
      Guideline guideline, AppCompatImageView ivAudioRightArrow, AppCompatImageView ivAudioTour,
      AppCompatImageView ivBack, AppCompatImageView ivCity, AppCompatImageView ivE,
      AppCompatImageView ivEvent, AppCompatImageView ivG, AppCompatImageView ivGpsTours,
      AppCompatImageView ivInfoDummyPackages, AppCompatImageView ivInfoPackages,
      AppCompatImageView ivPackages, AppCompatImageView ivRightArrow,
      AppCompatImageView ivRightArrowEvent, AppCompatImageView ivRightArrowExhibition,
      AppCompatImageView ivRightArrowGallery, AppCompatImageView ivRightArrowGpstour,
      AppCompatImageView ivRightArrowPackage, AppCompatImageView ivTours, LinearLayout llAudioTours,
      LinearLayout llBottomContent, LinearLayout llE, LinearLayout llEvent, LinearLayout llG,
      LinearLayout llGpsTours, LinearLayout llPackages, LinearLayout llTours,
      NestedScrollView scroll, Toolbar toolbar, AppCompatTextView tvAudioTours,
      AppCompatTextView tvAudioToursCount, AppCompatTextView tvE, AppCompatTextView tvECount,
      AppCompatTextView tvEvent, AppCompatTextView tvEventCount, AppCompatTextView tvG,
      AppCompatTextView tvGCount, AppCompatTextView tvGpsTours, AppCompatTextView tvGpsToursCount,
      AppCompatTextView tvPackages, AppCompatTextView tvPackagesCount, AppCompatTextView tvTitle,
      AppCompatTextView tvTours, AppCompatTextView tvToursCount,
      FlowThreeTopDividerBinding flowThreeTopDivider, View vTransparentBlack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAudioTours = clAudioTours;
    this.clEvent = clEvent;
    this.clExhibition = clExhibition;
    this.clGallery = clGallery;
    this.clGpsTours = clGpsTours;
    this.clBottomSheet = clBottomSheet;
    this.clPackages = clPackages;
    this.clRoot = clRoot;
    this.clTours = clTours;
    this.ivBack = ivBack;
    this.ivCity = ivCity;
    this.ivInfoPackages = ivInfoPackages;
    this.toolbar = toolbar;
    this.tvPackages = tvPackages;
    this.tvTitle = tvTitle;
    this.flowThreeTopDivider = flowThreeTopDivider;
  }
}
