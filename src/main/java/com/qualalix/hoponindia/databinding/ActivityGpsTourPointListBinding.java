/*
 * Supplies the GPS tour point list screen with final fields for its list, search view, toolbar,
 * back icon and texts, filled once by the implementing subclass. The included top divider comes as
 * its own binding object.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the GPS tour point list layout (activity_gps_tour_point_list); SearchPointsBinding
 * implements it.
 */
public abstract class ActivityGpsTourPointListBinding extends ViewDataBinding {

  public final ConstraintLayout dividerContainer;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView ivBack;

  /**
   * The screen sets this list's adapter; this class attaches none.
   */
  public final RecyclerView rvTourPoints;

  public final SearchView searchView;

  public final Toolbar toolbar;

  public final AppCompatTextView noDataView;

  public final AppCompatTextView tvTitle;

  /**
   * This is the binding of the included divider layout, not a view; its views live on that object.
   */
  public final FlowThreeTopDividerBinding includedTopDivider;

  /**
   * Assigns the fields in parameter order. dividerContainer and rootLayout are both
   * ConstraintLayouts, so the subclass must not swap them.
   */
  protected ActivityGpsTourPointListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dividerContainer, ConstraintLayout rootLayout, AppCompatImageView ivBack,
      RecyclerView rvTourPoints, SearchView searchView, Toolbar toolbar,
      AppCompatTextView noDataView, AppCompatTextView tvTitle,
      FlowThreeTopDividerBinding includedTopDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerContainer = dividerContainer;
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.rvTourPoints = rvTourPoints;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.noDataView = noDataView;
    this.tvTitle = tvTitle;
    this.includedTopDivider = includedTopDivider;
  }
}
