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
    
    /**
     * Any binding may be null; each view is taken from the main, then the secondary, then the
     * tertiary binding, and stays null if none of them has it.
     */
    public ExhibitionDetailViews(ViewPagerLayoutBinding mainBinding, TabsPagerBinding secondaryBinding, ExhibitionBaseBinding tertiaryBinding) {
        this.mainBinding = mainBinding;
        this.secondaryBinding = secondaryBinding;
        this.tertiaryBinding = tertiaryBinding;

        AppCompatImageView image = mainBinding != null ? mainBinding.imageView : null;
        if (image == null && secondaryBinding != null) {
            image = secondaryBinding.imageView;
        }
        if (image == null && tertiaryBinding != null) {
            image = tertiaryBinding.imageView;
        }
        imageView = image;

        AppCompatTextView title = mainBinding != null ? mainBinding.titleView : null;
        if (title == null && secondaryBinding != null) {
            title = secondaryBinding.titleView;
        }
        if (title == null && tertiaryBinding != null) {
            title = tertiaryBinding.titleView;
        }
        titleView = title;

        AppCompatTextView subtitle = mainBinding != null ? mainBinding.subtitleView : null;
        if (subtitle == null && secondaryBinding != null) {
            subtitle = secondaryBinding.subtitleView;
        }
        if (subtitle == null && tertiaryBinding != null) {
            subtitle = tertiaryBinding.subtitleView;
        }
        subtitleView = subtitle;

        AppCompatTextView description = mainBinding != null ? mainBinding.descriptionView : null;
        if (description == null && secondaryBinding != null) {
            description = secondaryBinding.descriptionView;
        }
        if (description == null && tertiaryBinding != null) {
            description = tertiaryBinding.descriptionView;
        }
        descriptionView = description;

        AppCompatTextView caption = mainBinding != null ? mainBinding.captionView : null;
        if (caption == null && secondaryBinding != null) {
            caption = secondaryBinding.captionView;
        }
        if (caption == null && tertiaryBinding != null) {
            caption = tertiaryBinding.captionView;
        }
        captionView = caption;

        ViewPager2 pager = mainBinding != null ? mainBinding.viewPager : null;
        if (pager == null && secondaryBinding != null) {
            pager = secondaryBinding.viewPager;
        }
        if (pager == null && tertiaryBinding != null) {
            pager = tertiaryBinding.viewPager;
        }
        viewPager = pager;

        // The divider is read but never stored, so no getter exposes it.
        if ((mainBinding == null || mainBinding.divider == null) && secondaryBinding != null) {
            View divider = secondaryBinding.divider;
        }

        TabLayout tabs = mainBinding != null ? mainBinding.tabLayout : null;
        if (tabs == null && secondaryBinding != null) {
            tabs = secondaryBinding.tabLayout;
        }
        if (tabs == null && tertiaryBinding != null) {
            tabs = tertiaryBinding.tabLayout;
        }
        tabLayout = tabs;

        ConstraintLayout back = mainBinding != null ? mainBinding.backButton : null;
        if (back == null && secondaryBinding != null) {
            back = secondaryBinding.backButton;
        }
        if (back == null && tertiaryBinding != null) {
            back = tertiaryBinding.backButton;
        }
        backButton = back;
    }
    
    public final ConstraintLayout getBackButton() {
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
