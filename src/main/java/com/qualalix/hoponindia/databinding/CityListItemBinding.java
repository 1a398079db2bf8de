/*
 * Abstract data-binding base for one row in the city list. It keeps the card, the inner layout,
 * the image and the city name. The static inflate methods inflate the city_list_item_flow_one
 * layout through ViewDataBinding and return the binding attached to it. Views passed to the
 * constructor but not stored can only be reached through the root.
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
import com.museums22.museumsofgujarat.R;

public abstract class CityListItemBinding extends ViewDataBinding {
  public final RoundKornerConsLayout cardRoot;

  public final ConstraintLayout clRoot;

  public final AppCompatImageView ivImage;

  public final AppCompatTextView tvCityName;

  /**
   * The argument order is fixed for subclasses. Note that cardRoot arrives third, after clRoot,
   * even though it is declared first. The cardView, tvToursCount and lineBottom arguments are
   * accepted but not kept.
   */
  protected CityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardView, ConstraintLayout clRoot, RoundKornerConsLayout cardRoot,
      AppCompatImageView ivImage, AppCompatTextView tvCityName,
      AppCompatTextView tvToursCount, View lineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.clRoot = clRoot;
    this.ivImage = ivImage;
    this.tvCityName = tvCityName;
  }

  public static CityListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component from DataBindingUtil. When attachToParent is
    // false, parent is used only for layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using the version without bindingComponent.
   */
  @Deprecated
  public static CityListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // Inflates the layout and returns the binding created for it, cast to this type.
    return ViewDataBinding.<CityListItemBinding>inflateInternal(inflater, R.layout.city_list_item_flow_one, parent, attachToParent, bindingComponent);
  }
}
