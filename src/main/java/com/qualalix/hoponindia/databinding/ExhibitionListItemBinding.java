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

/**
 * Binding for the exhibition list item layout. The clContent and divider arguments are accepted
 * but not stored.
 */
public abstract class ExhibitionListItemBinding extends ViewDataBinding {
  public final ConstraintLayout clIcon;

  public final ConstraintLayout clText;

  public final ConstraintLayout clmainConstraint;

  public final AppCompatImageView ivImage;

  public final AppCompatTextView tvDescription;

  public final AppCompatTextView tvEventShowNumber;

  public final AppCompatTextView title;

  /**
   * Four ConstraintLayout arguments come in a row. A caller that reorders them compiles but wires
   * clIcon, clText and clmainConstraint to the wrong views.
   */
  protected ExhibitionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clIcon, ConstraintLayout clText,
      ConstraintLayout clmainConstraint, AppCompatImageView ivImage,
      AppCompatTextView tvDescription, AppCompatTextView tvEventShowNumber,
      AppCompatTextView title, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.clText = clText;
    this.clmainConstraint = clmainConstraint;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvEventShowNumber = tvEventShowNumber;
    this.title = title;
  }

  /**
   * Shorthand for the four-argument inflate with the default binding component.
   */
  public static ExhibitionListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using the version without bindingComponent.
   */
  @Deprecated
  public static ExhibitionListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // Inflates R.layout.exhibition_list_item_flow_three. If attachToParent is true, the result is
    // attached to parent.
    return ViewDataBinding.<ExhibitionListItemBinding>inflateInternal(inflater, R.layout.exhibition_list_item_flow_three, parent, attachToParent, bindingComponent);
  }
}
