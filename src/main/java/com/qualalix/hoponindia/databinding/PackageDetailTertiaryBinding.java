/*
 * Abstract holder for the flow three package detail views: a purchase button and its container, a
 * header image, a tour list and three text labels. A subclass finds the views and passes them to
 * the constructor, which keeps each one as a public final field. There is no binding logic here.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the third-flow package detail layout (activity_package_detail_flow_three);
 * ToursBuyBindingImpl implements it.
 */
public abstract class PackageDetailTertiaryBinding extends ViewDataBinding {

  public final MaterialButton purchaseButton;

  public final ConstraintLayout purchaseContainer;

  public final AppCompatImageView headerImage;

  public final RecyclerView toursRecycler;

  public final AppCompatTextView subtitleLabel;

  public final AppCompatTextView priceLabel;

  public final AppCompatTextView titleLabel;

  /**
   * Parameters must arrive in this order, since each is stored by position; _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected PackageDetailTertiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton purchaseButton, ConstraintLayout purchaseContainer, AppCompatImageView headerImage,
      RecyclerView toursRecycler, AppCompatTextView subtitleLabel, AppCompatTextView priceLabel,
      AppCompatTextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purchaseButton = purchaseButton;
    this.purchaseContainer = purchaseContainer;
    this.headerImage = headerImage;
    this.toursRecycler = toursRecycler;
    this.subtitleLabel = subtitleLabel;
    this.priceLabel = priceLabel;
    this.titleLabel = titleLabel;
  }
}
