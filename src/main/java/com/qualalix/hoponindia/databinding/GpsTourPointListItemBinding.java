/*
 * Abstract data-binding base for one point in a GPS tour list. It keeps the three rounded card
 * layouts, the top constraint layout, and the two text views for the point's id and title. The
 * inflate methods build it from gps_tour_point_list_item_flow_two. The fields are set once in the
 * constructor and never change.
 */
package com.qualalix.hoponindia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.museums22.museumsofgujarat.R;

public abstract class GpsTourPointListItemBinding extends ViewDataBinding {
  public final RoundKornerConsLayout cardBottom;

  public final RoundKornerConsLayout cardContainer;

  public final RoundKornerConsLayout cardImageContainer;

  public final ConstraintLayout cardTop;

  public final AppCompatTextView poiId;

  public final AppCompatTextView poiTitle;

  /**
   * Parameter order differs from field order: cardTop is the third argument and cardImageContainer
   * the fourth. Subclasses must pass views in this sequence or the wrong card will be stored.
   */
  protected GpsTourPointListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundKornerConsLayout cardBottom, RoundKornerConsLayout cardContainer,
      ConstraintLayout cardTop, RoundKornerConsLayout cardImageContainer,
      AppCompatTextView poiId, AppCompatTextView poiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBottom = cardBottom;
    this.cardContainer = cardContainer;
    this.cardImageContainer = cardImageContainer;
    this.cardTop = cardTop;
    this.poiId = poiId;
    this.poiTitle = poiTitle;
  }

  public static GpsTourPointListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component. attachToParent decides whether the new row is added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using the version without bindingComponent.
   */
  @Deprecated
  public static GpsTourPointListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // Creates the view and binding together for the GPS tour point layout.
    return ViewDataBinding.<GpsTourPointListItemBinding>inflateInternal(inflater, R.layout.gps_tour_point_list_item_flow_two, parent, attachToParent, bindingComponent);
  }
}
