/*
 * Holds the event screen's root, drawer icon, event list, toolbar, empty-data text and title, plus
 * the binding of an included top divider. All are public final fields set once by the protected
 * constructor.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View references for fragment_event (toolbar, title, event list, empty text and the included top
 * divider).
 */
public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
  public final ConstraintLayout clRoot;

  public final AppCompatImageView ivDrawer;

  public final RecyclerView rvEvent;

  public final Toolbar toolbar;

  public final AppCompatTextView tvNoData;

  public final AppCompatTextView tvTitle;

  /**
   * Holds an included layout's binding rather than a view. That binding's pending work runs only
   * if the binding holding it forwards the calls, as ToursNoInternetBindingImpl does with
   * executeBindingsOn.
   */
  public final FlowThreeTopDividerBinding includedBar;

  /**
   * Arguments are stored by position, so callers must keep this order.
   */
  protected ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, AppCompatImageView ivDrawer, RecyclerView rvEvent, Toolbar toolbar,
      AppCompatTextView tvNoData, AppCompatTextView tvTitle,
      FlowThreeTopDividerBinding includedBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivDrawer = ivDrawer;
    this.rvEvent = rvEvent;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.includedBar = includedBar;
  }
}
