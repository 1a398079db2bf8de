/*
 * Abstract data-binding base for a list screen with a toolbar, a back icon, title and subtitle
 * text, and a RecyclerView of items. It also keeps the binding of an included top-divider layout.
 * The fields are assigned once, in the order they are passed to the constructor.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
  public final ConstraintLayout clRoot;

  public final AppCompatImageView ivBack;

  public final RecyclerView rvItems;

  public final Toolbar toolbar;

  public final AppCompatTextView tvSubtitle;

  public final AppCompatTextView tvTitle;

  /**
   * This is the child binding of the included divider layout, not a plain view, so the divider's
   * own views are reached through it.
   */
  public final FlowThreeTopDividerBinding topDivider;

  /**
   * All seven views are stored, and the argument order matches the field order.
   */
  protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, AppCompatImageView ivBack, RecyclerView rvItems, Toolbar toolbar,
      AppCompatTextView tvSubtitle, AppCompatTextView tvTitle,
      FlowThreeTopDividerBinding topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.topDivider = topDivider;
  }
}
