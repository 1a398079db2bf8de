/*
 * Abstract data-binding base for a search screen. It exposes none of its views as fields. The
 * constructor accepts the root layout, rounded container, pager, tabs, recycler, search view and
 * labels, and forwards only the first three arguments.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class SearchListBinding extends ViewDataBinding {
  /**
   * Every view argument is discarded, so code using this binding must look up its views from the
   * root.
   */
  protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RoundKornerConsLayout rounded,
      AppCompatImageView searchCross, AppCompatImageView searchImgBack, ViewPager2 searchPager,
      RecyclerView searchRecycler, SearchView searchView,
      TabLayout searchViewTabs, AppCompatTextView searchViewTitle, AppCompatTextView searchViewType,
      View dividerTop, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
