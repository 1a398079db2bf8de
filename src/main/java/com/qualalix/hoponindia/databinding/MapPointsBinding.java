/*
 * Gives typed access to the views of a map points screen: map and pager containers, back and scan
 * icons, a ViewPager2 of maps with a tab indicator, a search box over a RecyclerView of points,
 * floor-name and empty-state text, and a helper view. The abstract class only stores references; a
 * subclass maps the view tree and supplies them.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MapPointsBinding extends ViewDataBinding {
  @NonNull
  public final RoundKornerConsLayout clMapLayer;

  @NonNull
  public final RoundKornerConsLayout clPagerLayer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final ViewPager2 mapPager;

  @NonNull
  public final RecyclerView rvPoints;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final AppCompatTextView tvFloorName;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final View vHelper;

  /**
   * vBottomSheet is received but kept in no field, so it is reachable only through the view tree;
   * the other eleven views land in fields of the same name.
   */
  protected MapPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundKornerConsLayout clMapLayer, RoundKornerConsLayout clPagerLayer,
      AppCompatImageView ivBack, AppCompatImageView ivScan, ViewPager2 mapPager,
      RecyclerView rvPoints, SearchView searchView, TabLayout tabIndicator,
      AppCompatTextView tvFloorName, AppCompatTextView tvNoData, View vBottomSheet, View vHelper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMapLayer = clMapLayer;
    this.clPagerLayer = clPagerLayer;
    this.ivBack = ivBack;
    this.ivScan = ivScan;
    this.mapPager = mapPager;
    this.rvPoints = rvPoints;
    this.searchView = searchView;
    this.tabIndicator = tabIndicator;
    this.tvFloorName = tvFloorName;
    this.tvNoData = tvNoData;
    this.vHelper = vHelper;
  }
}
