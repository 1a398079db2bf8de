/*
 * Abstract base binding for a tour list item card: it holds nine of the card's views as public
 * final fields and offers static inflate methods. The constructor takes seventeen views in a fixed
 * positional order but stores only the root, the card, two images, the info row and four text
 * views; the other eight are not kept. Inflation goes through ViewDataBinding.inflateInternal with
 * the tour item layout and returns the binding created for that layout, typed as this class.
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

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.museums22.museumsofgujarat.R;

public abstract class GpsTourListItemFlowOneBinding extends ViewDataBinding {
  public final ConstraintLayout clRoot;

  public final RoundKornerConsLayout roundCard;

  public final AppCompatImageView ivImage;

  public final AppCompatImageView ivFavourite;

  public final LinearLayout llInfo;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvDistance;

  public final AppCompatTextView tvDuration;

  public final AppCompatTextView tvStops;

  /**
   * Argument order matters: a subclass passes views by position, so the TourListItemBinding
   * constructor must list them in exactly this order.
   */
  protected GpsTourListItemFlowOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clRoot, ConstraintLayout clDistance,
      ConstraintLayout clDuration, RoundKornerConsLayout roundCard, ConstraintLayout clStops,
      AppCompatImageView ivDistance, AppCompatImageView ivDuration, AppCompatImageView ivImage,
      AppCompatImageView ivFavourite, AppCompatImageView ivStops, LinearLayout llInfo,
      AppCompatTextView tvTitle, AppCompatTextView tvDistance, AppCompatTextView tvDuration,
      AppCompatTextView tvStops, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.roundCard = roundCard;
    this.ivImage = ivImage;
    this.ivFavourite = ivFavourite;
    this.llInfo = llInfo;
    this.tvTitle = tvTitle;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvStops = tvStops;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  public static GpsTourListItemFlowOneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpsTourListItemFlowOneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<GpsTourListItemFlowOneBinding>inflateInternal(inflater, R.layout.gps_tour_list_item_flow_one, root, attachToRoot, component);
  }
}
