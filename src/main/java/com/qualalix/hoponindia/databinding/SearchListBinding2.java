/*
 * Declares typed references for a search list screen with a toolbar, a SearchView, a RecyclerView,
 * a ViewPager2 with a TabLayout, images, texts and an included top divider layout. A concrete
 * subclass passes the mapped views to the protected constructor. The constructor stores them as
 * public final fields that screen code reads to wire the search, list and pager together.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class SearchListBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final AppCompatImageView secondImage;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final View dividerView;
    /**
     * Marked nullable, so callers must check it before use instead of assuming the included
     * divider binding exists.
     */
    @Nullable
    public final FlowThreeTopDividerBinding includedLayout;

    /**
     * The super call registers the binding component, the root and the observed local field count,
     * and then the fields are assigned. Several adjacent parameters share a type, so the argument
     * order must match the subclass exactly.
     */
    protected SearchListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ConstraintLayout contentLayout
        , ConstraintLayout bottomLayout
        , AppCompatImageView firstImage
        , AppCompatImageView secondImage
        , ViewPager2 pager
        , RecyclerView recyclerView
        , SearchView searchView
        , TabLayout tabLayout
        , Toolbar toolbar
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , View dividerView
        , FlowThreeTopDividerBinding includedLayout
        , View view
        , View vLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.pager = pager;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // dividerView holds the view passed as vLine, not the one passed as dividerView.
        this.dividerView = vLine;
        this.includedLayout = includedLayout;
    }

}
