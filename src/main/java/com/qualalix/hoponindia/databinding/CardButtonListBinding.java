/*
 * Holds the package detail screen's button, card, icon, list and three text views as final fields,
 * set once when the subclass passes the views it found.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the second-flow package detail layout (activity_package_detail_flow_two);
 * ToursListBinding2 implements it. countView holds the title, titleView the subtitle and
 * subtitleView the price (see PackageDetailViews).
 */
public abstract class CardButtonListBinding extends ViewDataBinding {

  public final MaterialButton actionButton;

  public final ConstraintLayout rootLayout;

  public final CardView buyCard;

  public final AppCompatImageView iconImage;

  public final RecyclerView itemsList;

  /**
   * These field names do not match their content, so changes must follow the mapping in the class
   * comment, not the names.
   */
  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView countView;

  /**
   * titleView, subtitleView and countView are all text views, so the subclass's argument order
   * alone decides what lands in each. A swap compiles without error.
   */
  protected CardButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ConstraintLayout rootLayout, CardView buyCard,
      AppCompatImageView iconImage, RecyclerView itemsList, AppCompatTextView titleView,
      AppCompatTextView subtitleView, AppCompatTextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.buyCard = buyCard;
    this.iconImage = iconImage;
    this.itemsList = itemsList;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
  }
}
