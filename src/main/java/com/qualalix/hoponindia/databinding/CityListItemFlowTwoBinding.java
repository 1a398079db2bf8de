/*
 * Gives typed access to one city list item's views and inflates that item's layout. Both inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.city_list_item_flow_two; the
 * three-argument one supplies DataBindingUtil's default component.
 */
package com.qualalix.hoponindia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.museums22.museumsofgujarat.R;

public abstract class CityListItemFlowTwoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundKornerConsLayout roundContainer;

  @NonNull
  public final AppCompatImageView cityImage;

  @NonNull
  public final AppCompatTextView cityName;

  /**
   * Arguments are positional, so a subclass must pass the root, rounded container, image and name
   * in this order.
   */
  protected CityListItemFlowTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RoundKornerConsLayout roundContainer,
      AppCompatImageView cityImage, AppCompatTextView cityName, AppCompatTextView productPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.roundContainer = roundContainer;
    this.cityImage = cityImage;
    this.cityName = cityName;
  }

  /**
   * With attachToParent false, the parent only supplies layout params and the caller decides when
   * to add the view, as a RecyclerView adapter needs.
   */
  @NonNull
  public static CityListItemFlowTwoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the three-argument overload reaches it with the default component.
   */
  @Deprecated
  @NonNull
  public static CityListItemFlowTwoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // The inflated layout must be tied to this binding type, since the result is returned as
    // CityListItemFlowTwoBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.city_list_item_flow_two, parent, attachToParent, component);
  }
}
