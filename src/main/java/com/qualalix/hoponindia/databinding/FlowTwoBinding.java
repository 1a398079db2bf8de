/*
 * Holds the views of the flow two point list screen as public final fields, so screens read them
 * directly instead of searching the view tree. It declares no variables and no binding logic. A
 * concrete subclass looks the views up once and passes them to the constructor, which stores each
 * argument in the field at the same position.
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

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of activity_point_list_flow_two (point list, second theme); MapFloorBinding maps the views.
 */
public abstract class FlowTwoBinding extends ViewDataBinding {
    /**
     * Field names follow the constructor, not the layout ids: MapFloorBinding passes clMap here,
     * ivBack as ivLeft, ivScan as ivRight, tvNoData as txtTitle and tvFloorName as txtSubtitle.
     */
    public final ConstraintLayout clHeaderLayer;
    public final ConstraintLayout clFooterLayer;
    public final AppCompatImageView ivLeft;
    public final AppCompatImageView ivRight;
    public final ViewPager2 viewPager;
    public final RecyclerView rvContent;
    public final SearchView searchView;
    public final TabLayout tabLayout;
    public final AppCompatTextView txtTitle;
    public final AppCompatTextView txtSubtitle;

    protected FlowTwoBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clHeaderLayer,
                             ConstraintLayout clFooterLayer, AppCompatImageView ivLeft, AppCompatImageView ivRight,
                             ViewPager2 viewPager, RecyclerView rvContent, SearchView searchView, TabLayout tabLayout,
                             AppCompatTextView txtTitle, AppCompatTextView txtSubtitle) {
        // localFieldCount goes to ViewDataBinding unchanged; MapFloorBinding passes 0, as it
        // observes nothing.
        super(bindingComponent, root, localFieldCount);
        this.clHeaderLayer = clHeaderLayer;
        this.clFooterLayer = clFooterLayer;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.viewPager = viewPager;
        this.rvContent = rvContent;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
    }
}
