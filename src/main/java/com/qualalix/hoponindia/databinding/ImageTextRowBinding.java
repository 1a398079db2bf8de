/*
 * Base binding that stores the flow three splash views as public final fields and nothing more. A
 * subclass finds the views and passes them to the constructor, which keeps each one under its
 * parameter name.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the splash screen of flow three (activity_splash_flow_three): a left and a
 * right image and the powered-by row. PoweredByBinding passes the views in this order.
 */
public abstract class ImageTextRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final AppCompatImageView leftImage;
  @NonNull
  public final AppCompatImageView rightImage;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final AppCompatTextView titleView;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The order rootLayout, leftImage,
   * rightImage, contentLayout, titleView must match what the subclass casts.
   */
  protected ImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView leftImage, AppCompatImageView rightImage,
      LinearLayout contentLayout, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }
}
