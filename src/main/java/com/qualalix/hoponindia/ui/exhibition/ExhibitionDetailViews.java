/*
 * Collects the views of the exhibition detail screen into one holder that works with whichever of
 * three layouts was inflated: view pager layout, tabs pager or exhibition base. For each view the
 * constructor tries the main binding, then the secondary, then the tertiary, and keeps the first
 * non-null view, so any of the bindings may be null. Results are fixed at construction, and each
 * getter may return null when no binding provides that view.
 */
package com.qualalix.hoponindia.ui.exhibition;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.qualalix.hoponindia.databinding.ExhibitionBaseBinding;
import com.qualalix.hoponindia.databinding.TabsPagerBinding;
import com.qualalix.hoponindia.databinding.ViewPagerLayoutBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Each view is taken from the first of the three bindings that has it.
 */
public final class ExhibitionDetailViews {
    private ViewPagerLayoutBinding mainBinding;
    private TabsPagerBinding secondaryBinding;
    private ExhibitionBaseBinding tertiaryBinding;
    private AppCompatImageView imageView;
    private AppCompatTextView titleView;
    private AppCompatTextView subtitleView;
    private AppCompatTextView descriptionView;
    private AppCompatTextView captionView;
    private ViewPager2 viewPager;
    private TabLayout tabLayout;
    private ConstraintLayout backButton;
    
    public ExhibitionDetailViews(ViewPagerLayoutBinding mainBinding, TabsPagerBinding secondaryBinding, ExhibitionBaseBinding tertiaryBinding) {
        this.mainBinding = mainBinding;
        this.secondaryBinding = secondaryBinding;
        this.tertiaryBinding = tertiaryBinding;

        // Example: given only the tertiary binding, mainBinding and secondaryBinding are null, so
        // both earlier lookups are skipped. Every view then comes from the exhibition base
        // binding, including tvItem as the subtitle.
        AppCompatImageView image = mainBinding != null ? mainBinding.ivBack : null;
        if (image == null && secondaryBinding != null) {
            image = secondaryBinding.ivBack;
        }
        if (image == null && tertiaryBinding != null) {
            image = tertiaryBinding.ivBack;
        }
        imageView = image;

        // Title comes from tvTitle in all three bindings, taken in source order.
        AppCompatTextView title = mainBinding != null ? mainBinding.tvTitle : null;
        if (title == null && secondaryBinding != null) {
            title = secondaryBinding.tvTitle;
        }
        if (title == null && tertiaryBinding != null) {
            title = tertiaryBinding.tvTitle;
        }
        titleView = title;

        // Subtitle is tvSubtitle in the first two bindings but tvItem in the exhibition base
        // binding.
        AppCompatTextView subtitle = mainBinding != null ? mainBinding.tvSubtitle : null;
        if (subtitle == null && secondaryBinding != null) {
            subtitle = secondaryBinding.tvSubtitle;
        }
        if (subtitle == null && tertiaryBinding != null) {
            subtitle = tertiaryBinding.tvItem;
        }
        subtitleView = subtitle;

        // Description comes from tvEventName in the main binding, or else from tvExhibitionName.
        AppCompatTextView description = mainBinding != null ? mainBinding.tvEventName : null;
        if (description == null && secondaryBinding != null) {
            description = secondaryBinding.tvExhibitionName;
        }
        if (description == null && tertiaryBinding != null) {
            description = tertiaryBinding.tvExhibitionName;
        }
        descriptionView = description;

        // Caption comes from tvDescription in every binding.
        AppCompatTextView caption = mainBinding != null ? mainBinding.tvDescription : null;
        if (caption == null && secondaryBinding != null) {
            caption = secondaryBinding.tvDescription;
        }
        if (caption == null && tertiaryBinding != null) {
            caption = tertiaryBinding.tvDescription;
        }
        captionView = caption;

        // Pager comes from the field named pager in every binding.
        ViewPager2 pager = mainBinding != null ? mainBinding.pager : null;
        if (pager == null && secondaryBinding != null) {
            pager = secondaryBinding.pager;
        }
        if (pager == null && tertiaryBinding != null) {
            pager = tertiaryBinding.pager;
        }
        viewPager = pager;

        if ((mainBinding == null || mainBinding.vHelper == null) && secondaryBinding != null) {
            View divider = secondaryBinding.vHelper;
        }

        // Tabs come from tabIndicator in every binding.
        TabLayout tabs = mainBinding != null ? mainBinding.tabIndicator : null;
        if (tabs == null && secondaryBinding != null) {
            tabs = secondaryBinding.tabIndicator;
        }
        if (tabs == null && tertiaryBinding != null) {
            tabs = tertiaryBinding.tabIndicator;
        }
        tabLayout = tabs;

        // Root ConstraintLayout: clMain in the main binding, or else clRoot. It is stored in
        // backButton and returned by both getBackButton and getRootLayout.
        ConstraintLayout back = mainBinding != null ? mainBinding.clMain : null;
        if (back == null && secondaryBinding != null) {
            back = secondaryBinding.clRoot;
        }
        if (back == null && tertiaryBinding != null) {
            back = tertiaryBinding.clRoot;
        }
        backButton = back;
    }
    
    public final ConstraintLayout getBackButton() {
        return backButton;
    }
    
    /** The root layout: the field named backButton holds each flow's root ConstraintLayout. */
    public final ConstraintLayout getRootLayout() {
        return backButton;
    }

    public final AppCompatImageView getImageView() {
        return imageView;
    }
    
    public final ViewPager2 getViewPager() {
        return viewPager;
    }
    
    public final TabLayout getTabLayout() {
        return tabLayout;
    }
    
    public final AppCompatTextView getCaptionView() {
        return captionView;
    }
    
    public final AppCompatTextView getSubtitleView() {
        return subtitleView;
    }
    
    public final AppCompatTextView getDescriptionView() {
        return descriptionView;
    }
    
    public final AppCompatTextView getTitleView() {
        return titleView;
    }
}
