/*
 * Abstract data-binding holder for a screen layout containing a toolbar, header, flex tag layout,
 * ViewPager2 with a TabLayout, progress bar, counters and an included divider binding. The
 * constructor takes every located view at once and stores the ones screen code needs as public
 * final fields. It has no inflate method or binding logic of its own. A concrete subclass maps the
 * views and calls this constructor.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ExploreScreenBinding extends ViewDataBinding {
    public final View divider;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bottomLayout;
    /**
     * Nested binding for the included layout. Views inside that layout are reached through this
     * object, not through fields here.
     */
    public final FlowThreeTopDividerBinding includedLayout;
    public final AppCompatImageView imageBack;
    public final AppCompatImageView imageShare;
    public final FlexboxLayout tagsLayout;
    public final ViewPager2 pager;
    public final ConstraintLayout contentLayout;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleText;
    public final TabLayout tabIndicator;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView countText;
    public final Toolbar toolbar;

    /**
     * Parameters follow the layout's own order, not the field order. Many share a type, such as
     * six ConstraintLayouts and three text views. Passing two of them in swapped slots still
     * compiles, but silently binds the wrong view.
     */
    protected ExploreScreenBinding(Object bindingComponent, View view, int i, ConstraintLayout rootLayout, ConstraintLayout bottomLayout,
                                ConstraintLayout innerLayout, ConstraintLayout detailsLayout, ConstraintLayout contentLayout, ConstraintLayout headerLayout, AppCompatImageView imageBack, AppCompatImageView imageShare, FlexboxLayout tagsLayout, ViewPager2 pager, ProgressBar progressBar, TabLayout tabIndicator, Toolbar toolbar, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView countText, FlowThreeTopDividerBinding includedLayout, View divider) {
        // The base class must be constructed before any field is assigned, because Java requires
        // super to run first.
        super(bindingComponent, view, i);
        this.headerLayout = headerLayout;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.imageBack = imageBack;
        this.imageShare = imageShare;
        this.tagsLayout = tagsLayout;
        this.pager = pager;
        this.progressBar = progressBar;
        this.tabIndicator = tabIndicator;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.includedLayout = includedLayout;
        this.divider = divider;
    }
}
