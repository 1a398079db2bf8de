/*
 * Abstract base binding for a package list item card, holding eight of its views as public final
 * fields and offering static inflate methods. The constructor accepts eleven views in a fixed
 * positional order but keeps only the button, the root, the card, two images and three text views.
 * Inflation runs through ViewDataBinding.inflateInternal with the package item layout.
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

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.button.MaterialButton;
import com.museums22.museumsofgujarat.R;

public abstract class PackagesListItemFlowOneBinding extends ViewDataBinding {
  public final MaterialButton btnAction;

  public final ConstraintLayout clRoot;

  public final RoundKornerConsLayout roundedCard;

  public final AppCompatImageView ivIcon;

  public final AppCompatImageView ivArrow;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvSubtitle;

  public final AppCompatTextView tvPrice;

  /**
   * clContainer, ivLeading and viewExtra are not stored, so callers cannot reach those views
   * through this binding.
   */
  protected PackagesListItemFlowOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, ConstraintLayout clContainer, ConstraintLayout clRoot,
      RoundKornerConsLayout roundedCard, AppCompatImageView ivLeading, AppCompatImageView ivIcon,
      AppCompatImageView ivArrow, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle,
      AppCompatTextView tvPrice, View viewExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clRoot = clRoot;
    this.roundedCard = roundedCard;
    this.ivIcon = ivIcon;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvPrice = tvPrice;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  public static PackagesListItemFlowOneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is typed Object, so any value is accepted here and handed to
   * inflateInternal unchanged.
   */
  @Deprecated
  public static PackagesListItemFlowOneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PackagesListItemFlowOneBinding>inflateInternal(inflater, R.layout.packages_list_item_flow_one, root, attachToRoot, component);
  }
}
