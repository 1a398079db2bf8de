/*
 * Collects the point list screen's widgets from whichever of three view-binding layouts is in use,
 * so the activity can use one set of getters whatever layout was inflated. The constructor
 * resolves every view once into a final field, and the getters only return it. Any of the three
 * bindings may be null, and a field stays null when no supplied binding offers that view.
 */
package com.qualalix.hoponindia.ui.pointlist;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.qualalix.hoponindia.databinding.FlowTwoBinding;
import com.qualalix.hoponindia.databinding.MapPointsBinding;
import com.qualalix.hoponindia.databinding.SearchListBinding2;
import com.google.android.material.tabs.TabLayout;

public final class PointListBindings {

    private final MapPointsBinding binding1;
    private final FlowTwoBinding binding2;
    private final SearchListBinding2 binding3;

    private final ConstraintLayout clHeaderLayer;
    private final ConstraintLayout clFooterLayer;

    private final AppCompatImageView ivLeft;
    private final AppCompatImageView ivRight;

    private final ViewPager2 viewPager;
    private final RecyclerView rvContent;
    private final SearchView searchView;

    private final TabLayout tabLayout;

    private final AppCompatTextView tvSubtitle;
    private final AppCompatTextView tvTitle;

    private final View vDivider;
    private final View vBottomBar;

    /**
     * binding3 is the last fallback, and its view is taken without a null check, so a field can
     * still end up null. For example, with binding1 null and binding2.rvContent set, rvContent
     * becomes binding2.rvContent.
     */
    public PointListBindings(MapPointsBinding binding1, FlowTwoBinding binding2, SearchListBinding2 binding3) {
        this.binding1 = binding1;
        this.binding2 = binding2;
        this.binding3 = binding3;

        // Each view is taken from the first binding that provides a non-null one.
        this.ivLeft =
                ((binding1 != null && binding1.ivBack != null) ? binding1.ivBack : ((binding2 != null && binding2.ivLeft != null) ? binding2.ivLeft : ((binding3 != null) ? binding3.firstImage : null)));
        // Lookup order is binding1, then binding2, then binding3. With only binding3 given,
        // ivRight is binding3.secondImage.
        this.ivRight =
                ((binding1 != null && binding1.ivScan != null) ? binding1.ivScan : ((binding2 != null && binding2.ivRight != null) ? binding2.ivRight : ((binding3 != null) ? binding3.secondImage : null)));
        this.rvContent =
                ((binding1 != null && binding1.rvPoints != null) ? binding1.rvPoints : ((binding2 != null && binding2.rvContent != null) ? binding2.rvContent : ((binding3 != null) ? binding3.recyclerView : null)));
        this.searchView =
                ((binding1 != null && binding1.searchView != null) ? binding1.searchView : ((binding2 != null && binding2.searchView != null) ? binding2.searchView : ((binding3 != null) ? binding3.searchView : null)));
        // The title slot maps to differently named views in each layout: tvNoData in binding1,
        // txtTitle in binding2 and subtitleText in binding3.
        this.tvTitle =
                ((binding1 != null && binding1.tvNoData != null) ? binding1.tvNoData : ((binding2 != null && binding2.txtTitle != null) ? binding2.txtTitle : ((binding3 != null) ? binding3.subtitleText : null)));
        // The header layer is clMapLayer from binding1, clHeaderLayer from binding2 and
        // contentLayout from binding3.
        this.clHeaderLayer =
                ((binding1 != null && binding1.clMapLayer != null) ? binding1.clMapLayer : ((binding2 != null && binding2.clHeaderLayer != null) ? binding2.clHeaderLayer : ((binding3 != null) ? binding3.contentLayout : null)));
        // Only binding1 supplies this view, so vDivider is null whenever binding1 is null, even if
        // the other bindings are given.
        this.vDivider =
                ((binding1 != null) ? binding1.vHelper : null);
        this.viewPager =
                ((binding1 != null && binding1.mapPager != null) ? binding1.mapPager : ((binding2 != null && binding2.viewPager != null) ? binding2.viewPager : ((binding3 != null) ? binding3.pager : null)));
        // From binding3 the subtitle is titleText, while the title above came from subtitleText.
        this.tvSubtitle =
                ((binding1 != null && binding1.tvFloorName != null) ? binding1.tvFloorName : ((binding2 != null && binding2.txtSubtitle != null) ? binding2.txtSubtitle : ((binding3 != null) ? binding3.titleText : null)));
        // The footer falls back from clPagerLayer to clFooterLayer to bottomLayout.
        this.clFooterLayer =
                ((binding1 != null && binding1.clPagerLayer != null) ? binding1.clPagerLayer : ((binding2 != null && binding2.clFooterLayer != null) ? binding2.clFooterLayer : ((binding3 != null) ? binding3.bottomLayout : null)));
        this.tabLayout =
                ((binding1 != null && binding1.tabIndicator != null) ? binding1.tabIndicator : ((binding2 != null && binding2.tabLayout != null) ? binding2.tabLayout : ((binding3 != null) ? binding3.tabLayout : null)));
        // Only binding3 supplies this view; with binding3 null the field is null.
        this.vBottomBar =
                (binding3 != null) ?binding3.dividerView : null;

    }

    /**
     * Each getter returns the view fixed in the constructor and can return null, so callers must
     * handle layouts that lack the view.
     */
    public final ConstraintLayout getClHeaderLayer() {
        return this.clHeaderLayer;
    }
    public final ConstraintLayout getClFooterLayer() {
        return this.clFooterLayer;
    }

    public final AppCompatImageView getIvLeft() {
        return this.ivLeft;
    }
    public final AppCompatImageView getIvRight() {
        return this.ivRight;
    }

    public final ViewPager2 getViewPager() {
        return this.viewPager;
    }
    public final RecyclerView getRvContent() {
        return this.rvContent;
    }
    public final SearchView getSearchView() {
        return this.searchView;
    }

    public final TabLayout getTabLayout() {
        return this.tabLayout;
    }

    public final AppCompatTextView getTvSubtitle() {
        return this.tvSubtitle;
    }
    public final AppCompatTextView getTvTitle() {
        return this.tvTitle;
    }

    /**
     * Non-null only when binding1 was given and its vHelper is set.
     */
    public final View getVDivider() {
        return this.vDivider;
    }
    public final View getVBottomBar() {
        return this.vBottomBar;
    }
}
