/*
 * Binding for a floor list item with a title, a subtitle and an arrow, created through the static
 * inflate methods. The three-argument overload supplies the default DataBindingComponent and
 * delegates to the deprecated overload. That overload inflates
 * gallery_select_floor_list_item_flow_three through inflateInternal. The constructor keeps five of
 * its nine views.
 */
package com.qualalix.hoponindia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public abstract class GallerySelectFloorItemBinding extends ViewDataBinding {

  public final ConstraintLayout clContainer;

  public final ConstraintLayout clContent;

  public final AppCompatImageView ivContentArrow;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvSubtitle;

  /**
   * clContainer is set from the clContainer2 argument, and ivContentArrow from the second of the
   * two arrow arguments. The first of each, llContentContainer and vListDivider are not stored.
   */
  protected GallerySelectFloorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ConstraintLayout clContainer2, ConstraintLayout clContent,
      AppCompatImageView ivContentArrow2, AppCompatImageView ivContentArrow,
      LinearLayout llContentContainer, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle,
      View vListDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer2;
    this.clContent = clContent;
    this.ivContentArrow = ivContentArrow;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  public static GallerySelectFloorItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GallerySelectFloorItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot has the LayoutInflater meaning: when it is true, the inflated view is added to
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.gallery_select_floor_list_item_flow_three, root, attachToRoot, component);
  }
}
