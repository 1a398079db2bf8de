/*
 * Abstract base binding for a toolbar-and-list screen that exposes its views, plus a nested
 * FlowThreeTopDividerBinding, as public final fields. It has no inflate helpers and no binding
 * logic; subclasses supply the views by position through the protected constructor.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding extends ViewDataBinding {
  public final ConstraintLayout clRoot;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivMenu;

  public final RecyclerView rvItems;

  public final Toolbar toolbar;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvSubtitle;

  /**
   * Binding of an included layout, so the views inside it are reached through this object rather
   * than directly.
   */
  public final FlowThreeTopDividerBinding contentBinding;

  /**
   * Every argument is stored unchanged, with no null checks.
   */
  protected ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, AppCompatImageView ivBack, AppCompatImageView ivMenu,
      RecyclerView rvItems, Toolbar toolbar, AppCompatTextView tvTitle,
      AppCompatTextView tvSubtitle, FlowThreeTopDividerBinding contentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.contentBinding = contentBinding;
  }
}
