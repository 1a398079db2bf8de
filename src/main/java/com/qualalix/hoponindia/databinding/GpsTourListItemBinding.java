/*
 * Gives typed access to the views of a GPS tour list item: root and content containers, main
 * image, favourite icon, bottom row, and title, walks, price and duration text. It also inflates
 * gps_tour_list_item_flow_three through two static factories, which return a concrete subclass
 * since this class is abstract and its constructor protected.
 */
package com.qualalix.hoponindia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public abstract class GpsTourListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivMain;

  @NonNull
  public final AppCompatImageView ivFavourite;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWalks;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvDuration;

  /**
   * Receives every view of the layout in a fixed order; clHeader, clContentHeader, clContentBody,
   * clLine, ivShare, ivAdd, ivThree and vLine are accepted but not stored. A subclass must keep
   * exactly this order because many parameters share a type.
   */
  protected GpsTourListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ConstraintLayout clRoot, ConstraintLayout clContentHeader,
      ConstraintLayout clContentBody, ConstraintLayout clContent, ConstraintLayout clLine,
      AppCompatImageView ivShare, AppCompatImageView ivAdd, AppCompatImageView ivMain,
      AppCompatImageView ivFavourite, AppCompatImageView ivThree, LinearLayout llBottom,
      AppCompatTextView tvTitle, AppCompatTextView tvWalks, AppCompatTextView tvPrice,
      AppCompatTextView tvDuration, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clContent = clContent;
    this.ivMain = ivMain;
    this.ivFavourite = ivFavourite;
    this.llBottom = llBottom;
    this.tvTitle = tvTitle;
    this.tvWalks = tvWalks;
    this.tvPrice = tvPrice;
    this.tvDuration = tvDuration;
  }

  @NonNull
  public static GpsTourListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the library's default binding component so callers need no component of their own.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpsTourListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and builds its binding; the result is attached to parent only when
    // attachToParent is true and parent is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.gps_tour_list_item_flow_three, parent, attachToParent, component);
  }
}
