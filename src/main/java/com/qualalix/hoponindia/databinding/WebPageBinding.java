/*
 * Gives typed access to a web page screen's root layout, back icon, toolbar, title text, WebView
 * and the binding of an included top divider layout; the abstract class stores references that a
 * subclass supplies.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the included divider's own binding object, whose fields reach the views inside that
   * layout.
   */
  @NonNull
  public final FlowThreeTopDividerBinding topDivider;

  @NonNull
  public final WebView webView;

  /**
   * All six view arguments are stored, each in the field of the same name.
   */
  protected WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, AppCompatImageView ivBack, Toolbar toolbar,
      AppCompatTextView tvTitle, FlowThreeTopDividerBinding topDivider, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.topDivider = topDivider;
    this.webView = webView;
  }
}
