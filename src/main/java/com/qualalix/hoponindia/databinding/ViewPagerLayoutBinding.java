/*
 * Holds typed, final references to the views of a layout with a pager, a tab indicator, a back
 * image, title, subtitle, event name and description texts, and a helper view. A subclass passes
 * the resolved views through the protected constructor.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout clMain;

  public final AppCompatImageView ivBack;

  public final ViewPager2 pager;

  public final TabLayout tabIndicator;

  public final AppCompatTextView tvDescription;

  public final AppCompatTextView tvEventName;

  public final AppCompatTextView tvSubtitle;

  public final AppCompatTextView tvTitle;

  public final View vHelper;

  /**
   * Takes twelve views but keeps nine; clIcon, otherTextView and otherView go to no field, so code
   * that needs them must hold its own references.
   */
  protected ViewPagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIcon, ConstraintLayout clMain, AppCompatImageView ivBack,
      ViewPager2 pager, TabLayout tabIndicator, AppCompatTextView tvDescription,
      AppCompatTextView tvEventName, AppCompatTextView otherTextView, AppCompatTextView tvSubtitle,
      AppCompatTextView tvTitle, View otherView, View vHelper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivBack = ivBack;
    this.pager = pager;
    this.tabIndicator = tabIndicator;
    this.tvDescription = tvDescription;
    this.tvEventName = tvEventName;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vHelper = vHelper;
  }
}
