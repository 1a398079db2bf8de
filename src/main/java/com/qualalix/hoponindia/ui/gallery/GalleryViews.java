/*
 * Resolves the views shared by three screen layouts, held as PagerTabsBinding, PagerContentBinding
 * and ExploreScreenBinding, into one set of nullable fields. Callers can then work with a
 * thumbnail, title, pager, tabs and so on without knowing which layout is in use. Every view field
 * is computed once in the constructor and only read back through the getters, so callers must
 * null-check each result.
 */
package com.qualalix.hoponindia.ui.gallery;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.qualalix.hoponindia.databinding.ExploreScreenBinding;
import com.qualalix.hoponindia.databinding.PagerContentBinding;
import com.qualalix.hoponindia.databinding.PagerTabsBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;

// Picks each view from the first binding that provides it.
public final class GalleryViews {
    /**
     * Any of the three bindings may be null; the constructor tries them in the order primary,
     * secondary, tertiary.
     */
    @Nullable
    private PagerTabsBinding primaryBinding;
    @Nullable
    private PagerContentBinding secondaryBinding;
    @Nullable
    private ExploreScreenBinding tertiaryBinding;
    @Nullable
    private AppCompatImageView thumbnailView;
    @Nullable
    private AppCompatTextView headingView;
    @Nullable
    private ConstraintLayout containerView;
    @Nullable
    private ViewPager2 viewPager;
    @Nullable
    private View dividerView;
    @Nullable
    private TabLayout tabLayout;
    @Nullable
    private AppCompatTextView titleView;
    @Nullable
    private AppCompatTextView subtitleView;
    @Nullable
    private AppCompatImageView iconView;
    @Nullable
    private ConstraintLayout bottomContainer;
    @Nullable
    private ProgressBar progressBar;
    @Nullable
    private FlexboxLayout flexboxLayout;

    /**
     * For each view, the primary binding wins when both it and its field are non-null, then the
     * secondary under the same test, then the tertiary's field whatever its value. Binding fields
     * can be null when a view exists only in some configurations of a layout.
     */
    public GalleryViews(
            @Nullable PagerTabsBinding primaryBinding,
            @Nullable PagerContentBinding secondaryBinding,
            @Nullable ExploreScreenBinding tertiaryBinding
    ) {
        this.primaryBinding = primaryBinding;
        this.secondaryBinding = secondaryBinding;
        this.tertiaryBinding = tertiaryBinding;

        // Example: with primaryBinding null and secondaryBinding.ivBack set, the thumbnail is
        // ivBack. With only tertiaryBinding given, it is imageBack, or null if that field is null.
        // With all three bindings null, it is null.
        thumbnailView = primaryBinding != null && primaryBinding.firstImage != null ? primaryBinding.firstImage : secondaryBinding != null && secondaryBinding.ivBack != null ? secondaryBinding.ivBack : tertiaryBinding != null ? tertiaryBinding.imageBack : null;
        headingView = primaryBinding != null && primaryBinding.countText != null ? primaryBinding.countText : secondaryBinding != null && secondaryBinding.tvTitle != null ? secondaryBinding.tvTitle : tertiaryBinding != null ? tertiaryBinding.countText : null;
        containerView = primaryBinding != null && primaryBinding.rootLayout != null ? primaryBinding.rootLayout : secondaryBinding != null && secondaryBinding.clRoot != null ? secondaryBinding.clRoot : tertiaryBinding != null ? tertiaryBinding.contentLayout : null;
        // All three bindings call this view pager, so only the null checks decide which one is
        // used.
        viewPager = primaryBinding != null && primaryBinding.pager != null ? primaryBinding.pager : secondaryBinding != null && secondaryBinding.pager != null ? secondaryBinding.pager : tertiaryBinding != null ? tertiaryBinding.pager : null;
        dividerView = primaryBinding != null && primaryBinding.dividerView != null ? primaryBinding.dividerView : secondaryBinding != null && secondaryBinding.vHelper != null ? secondaryBinding.vHelper : tertiaryBinding != null ? tertiaryBinding.divider : null;
        // The tab layout falls back from tabLayout to the tabIndicator of the secondary binding,
        // then of the tertiary binding.
        tabLayout = primaryBinding != null && primaryBinding.tabLayout != null ? primaryBinding.tabLayout : secondaryBinding != null && secondaryBinding.tabIndicator != null ? secondaryBinding.tabIndicator : tertiaryBinding != null ? tertiaryBinding.tabIndicator : null;
        titleView = primaryBinding != null && primaryBinding.titleText != null ? primaryBinding.titleText : secondaryBinding != null && secondaryBinding.tvArtName != null ? secondaryBinding.tvArtName : tertiaryBinding != null ? tertiaryBinding.titleText : null;
        subtitleView = primaryBinding != null && primaryBinding.subtitleText != null ? primaryBinding.subtitleText : secondaryBinding != null && secondaryBinding.tvDescription != null ? secondaryBinding.tvDescription : tertiaryBinding != null ? tertiaryBinding.subtitleText : null;
        iconView = primaryBinding != null && primaryBinding.secondImage != null ? primaryBinding.secondImage : secondaryBinding != null && secondaryBinding.ivThumbnail != null ? secondaryBinding.ivThumbnail : tertiaryBinding != null ? tertiaryBinding.imageShare : null;
        // Unlike the other views, primaryBinding is never consulted here. The bottom container
        // comes from clPlay or bottomLayout only, so it is null whenever only a primary binding is
        // given.
        bottomContainer = secondaryBinding != null && secondaryBinding.clPlay != null ? secondaryBinding.clPlay : tertiaryBinding != null ? tertiaryBinding.bottomLayout : null;
        progressBar = primaryBinding != null && primaryBinding.progressBar != null ? primaryBinding.progressBar : secondaryBinding != null && secondaryBinding.progressBar != null ? secondaryBinding.progressBar : tertiaryBinding != null ? tertiaryBinding.progressBar : null;
        // The flexbox may be flexLayout, llBreadCrumb or tagsLayout, depending on which binding
        // supplies it first.
        flexboxLayout = primaryBinding != null && primaryBinding.flexLayout != null ? primaryBinding.flexLayout : secondaryBinding != null && secondaryBinding.llBreadCrumb != null ? secondaryBinding.llBreadCrumb : tertiaryBinding != null ? tertiaryBinding.tagsLayout : null;
    }

    /**
     * The getters return the views chosen at construction. No method changes them later, so a
     * getter that returned null keeps returning null.
     */
    @Nullable
    public final ConstraintLayout getBottomContainer() {
        return bottomContainer;
    }

    @Nullable
    public final ConstraintLayout getContainer() {
        return containerView;
    }

    @Nullable
    public final AppCompatImageView getThumbnail() {
        return thumbnailView;
    }

    @Nullable
    public final AppCompatImageView getIcon() {
        return iconView;
    }

    @Nullable
    public final FlexboxLayout getFlexboxLayout() {
        return flexboxLayout;
    }

    @Nullable
    public final ViewPager2 getViewPager() {
        return viewPager;
    }

    @Nullable
    public final ProgressBar getProgressBar() {
        return progressBar;
    }

    @Nullable
    public final TabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * Title and heading are separate views: titleText, tvArtName or titleText for the title,
     * versus countText, tvTitle or countText for the heading.
     */
    @Nullable
    public final AppCompatTextView getTitle() {
        return titleView;
    }

    @Nullable
    public final AppCompatTextView getSubtitle() {
        return subtitleView;
    }

    @Nullable
    public final AppCompatTextView getHeading() {
        return headingView;
    }

    @Nullable
    public final View getDivider() {
        return dividerView;
    }
}
