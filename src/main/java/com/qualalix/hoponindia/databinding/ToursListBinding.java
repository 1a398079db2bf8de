/*
 * Declares the views of a tours list screen as public final fields filled once by a subclass
 * constructor: a drawer icon, a title, a RecyclerView of tours, a no-data message, and a buy bar
 * with a price and a button.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ToursListBinding extends ViewDataBinding {

  public final MaterialButton buyButton;

  public final ConstraintLayout buyContainer;

  public final AppCompatImageView drawerIcon;

  public final RecyclerView toursList;

  public final AppCompatTextView noDataText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView titleText;

  /**
   * Each argument is stored in the field of the same name. The three AppCompatTextView parameters
   * share a type, so swapping them in a subclass still compiles.
   */
  protected ToursListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buyButton, ConstraintLayout buyContainer, AppCompatImageView drawerIcon,
      RecyclerView toursList, AppCompatTextView noDataText, AppCompatTextView priceText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = buyButton;
    this.buyContainer = buyContainer;
    this.drawerIcon = drawerIcon;
    this.toursList = toursList;
    this.noDataText = noDataText;
    this.priceText = priceText;
    this.titleText = titleText;
  }
}
