/*
 * Abstract data-binding base for one item in the exhibition list. It holds four constraint
 * layouts, the main image and three text views. The inflate methods create it from the
 * exhibition_list_item_flow_three layout using either the default binding component or a given
 * one. The constructor fills its fields by argument position rather than by argument name.
 */
package com.qualalix.hoponindia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public abstract class ExhibitionListItemBinding extends ViewDataBinding {
  public final ConstraintLayout clBottom;

  public final ConstraintLayout clContent;

  public final ConstraintLayout clPlay;

  public final ConstraintLayout clImage;

  public final AppCompatImageView ivMain;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvSubtitle;

  public final AppCompatTextView tvPrice;

  /**
   * Each field takes the argument in the same position. The first layout goes to clBottom, then
   * clContent, clPlay and clImage in that order. ivImage goes to ivMain, and the three text
   * arguments go to tvTitle, tvSubtitle and tvPrice. The trailing divider is not kept. Reordering
   * the arguments changes which view each field refers to.
   */
  protected ExhibitionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clIcon, ConstraintLayout clText,
      ConstraintLayout clmainConstraint, AppCompatImageView ivImage,
      AppCompatTextView tvDescription, AppCompatTextView tvEventShowNumber,
      AppCompatTextView title, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clContent;
    this.clContent = clIcon;
    this.clPlay = clText;
    this.clImage = clmainConstraint;
    this.ivMain = ivImage;
    this.tvTitle = tvDescription;
    this.tvSubtitle = tvEventShowNumber;
    this.tvPrice = title;
  }

  public static ExhibitionListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, so callers do not need to supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using the version without bindingComponent.
   */
  @Deprecated
  public static ExhibitionListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // Inflates the exhibition item layout and returns its binding, typed as this class.
    return ViewDataBinding.<ExhibitionListItemBinding>inflateInternal(inflater, R.layout.exhibition_list_item_flow_three, parent, attachToParent, bindingComponent);
  }
}
