/*
 * Gives typed access to a gallery list item's rounded container, image and title, and inflates
 * R.layout.gallery_last_step_list_item_flow_one. The three-argument inflate fills in
 * DataBindingUtil's default component and delegates to the four-argument one, which calls
 * ViewDataBinding.inflateInternal.
 */
package com.qualalix.hoponindia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.museums22.museumsofgujarat.R;

public abstract class GalleryLastStepItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundKornerConsLayout roundContainer;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatTextView itemTitle;

  /**
   * A subclass must pass the container, image and title in this order; all three are stored
   * unchanged.
   */
  protected GalleryLastStepItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundKornerConsLayout roundContainer, AppCompatImageView itemImage,
      AppCompatTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundContainer = roundContainer;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
  }

  /**
   * With attachToParent false, the parent only supplies layout params, leaving the caller to add
   * the view, as list adapters do.
   */
  @NonNull
  public static GalleryLastStepItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the three-argument overload calls it with the default component.
   */
  @Deprecated
  @NonNull
  public static GalleryLastStepItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // The layout must be tied to this binding type, since the inflated result is returned as
    // GalleryLastStepItemBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.gallery_last_step_list_item_flow_one, parent, attachToParent, component);
  }
}
