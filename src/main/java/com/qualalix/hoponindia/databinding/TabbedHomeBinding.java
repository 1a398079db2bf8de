/*
 * Declares the abstract binding for a tabbed screen with toolbar, view pager, tab indicator, two
 * progress bars, an icon row, panels and many text labels, plus an included
 * FlowThreeTopDividerBinding. The constructor passes component, root view and binder flag count to
 * ViewDataBinding and then copies chosen arguments into public fields whose names differ from the
 * parameter names, so the field-to-argument pairing below is the reference for which view each
 * field holds.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedHomeBinding extends ViewDataBinding {

    public final MaterialButton ctaButton;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final ProgressBar topLoadingBar;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView searchIcon;
    public final AppCompatImageView previousIcon;
    public final AppCompatImageView playIcon;
    public final AppCompatImageView nextIcon;
    public final LinearLayout firstPanel;
    public final ConstraintLayout secondPanel;
    public final LinearLayout thirdPanel;
    public final LinearLayout fourthPanel;
    public final LinearLayout fifthPanel;
    public final ViewPager2 contentPager;
    public final ProgressBar bottomLoadingBar;
    public final TabLayout tabIndicator;
    public final Toolbar toolbar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView countText;
    public final AppCompatTextView addressText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView ratingText;
    public final AppCompatTextView ratingCountText;
    public final AppCompatTextView emptyText;
    /**
     * A nested binding, not a View; the included divider's own views are reached through it.
     */
    public final FlowThreeTopDividerBinding includedDivider;
    public final View dividerView;

    protected TabbedHomeBinding(
        Object component,
        View rootView,
        int binderFlagCount,
        MaterialButton btnCta,
        ConstraintLayout clAddView,
        ConstraintLayout clBottomLayout,
        ConstraintLayout clCity,
        ConstraintLayout clEvent,
        ConstraintLayout clFooter,
        ConstraintLayout clHeader,
        ProgressBar headerProgressBar,
        AppCompatImageView ivBack,
        AppCompatImageView ivSearch,
        AppCompatImageView previousImageView,
        AppCompatImageView playImageView,
        AppCompatImageView nextImageView,
        LinearLayout llFirstPanel,
        LinearLayout llFourthPanel,
        ConstraintLayout llSecondPanel,
        LinearLayout llThirdPanel,
        LinearLayout nowPlayingLayout,
        LinearLayout nowPlayingNextLayout,
        LinearLayout nowPlayingPreviousLayout,
        LinearLayout packageLayout,
        ViewPager2 pager,
        ProgressBar progressBar,
        TabLayout tabIndicator,
        Toolbar toolbar,
        AppCompatTextView tvCityName,
        AppCompatTextView tvCityNameText,
        AppCompatTextView tvEventDate,
        AppCompatTextView tvEventName,
        AppCompatTextView tvEventTime,
        AppCompatTextView tvFrom,
        AppCompatTextView tvLocation,
        AppCompatTextView tvPackageIncodeText,
        AppCompatTextView tvPackageProviderName,
        AppCompatTextView tvPackageText,
        AppCompatTextView tvPackageTitle,
        View headerDivider,
        FlowThreeTopDividerBinding includedDivider,
        View itemDivider
    ) {
        // binderFlagCount goes to ViewDataBinding unchanged; the subclass constructor that calls
        // this one chooses its value.
        super(component, rootView, binderFlagCount);
        this.ctaButton = btnCta;
        // headerLayout is taken from clCity, and bodyLayout from clEvent.
        this.headerLayout = clCity;
        this.bodyLayout = clEvent;
        this.footerLayout = clFooter;
        // topLoadingBar is headerProgressBar; bottomLoadingBar further down is progressBar.
        this.topLoadingBar = headerProgressBar;
        this.backIcon = ivBack;
        this.searchIcon = ivSearch;
        this.previousIcon = previousImageView;
        this.playIcon = playImageView;
        this.nextIcon = nextImageView;
        // firstPanel is set from llFourthPanel, while thirdPanel keeps llThirdPanel.
        this.firstPanel = llFourthPanel;
        this.secondPanel = llSecondPanel;
        this.thirdPanel = llThirdPanel;
        // fourthPanel and fifthPanel take nowPlayingLayout and nowPlayingNextLayout.
        this.fourthPanel = nowPlayingLayout;
        this.fifthPanel = nowPlayingNextLayout;
        // contentPager comes from pager, and tabIndicator from the argument of the same name.
        this.contentPager = pager;
        this.bottomLoadingBar = progressBar;
        this.tabIndicator = tabIndicator;
        this.toolbar = toolbar;
        // Text fields pair up as titleText tvCityName, subtitleText tvCityNameText, dateText
        // tvEventDate, timeText tvEventName, countText tvEventTime, addressText tvLocation,
        // priceText tvPackageIncodeText, ratingText tvPackageProviderName, ratingCountText
        // tvPackageText and emptyText tvPackageTitle.
        this.titleText = tvCityName;
        this.subtitleText = tvCityNameText;
        this.dateText = tvEventDate;
        this.timeText = tvEventName;
        this.countText = tvEventTime;
        this.addressText = tvLocation;
        this.priceText = tvPackageIncodeText;
        this.ratingText = tvPackageProviderName;
        this.ratingCountText = tvPackageText;
        this.emptyText = tvPackageTitle;
        this.includedDivider = includedDivider;
        // dividerView is taken from itemDivider, the final constructor argument.
        this.dividerView = itemDivider;
    }
}
