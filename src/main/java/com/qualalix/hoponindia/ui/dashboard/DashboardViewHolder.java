package com.qualalix.hoponindia.ui.dashboard;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.qualalix.hoponindia.databinding.DetailPageBinding;
import com.qualalix.hoponindia.databinding.GuideDetailBinding;
import com.qualalix.hoponindia.databinding.HomeContentBinding;
import com.qualalix.hoponindia.databinding.NoInternetBaseBinding;
import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Groups the views a dashboard screen uses, whichever of three layouts it was inflated from.
 */
public final class DashboardViewHolder {
    /**
     * Nothing is ever shown through the three binding fields after construction; each view is
     * resolved once in the constructor.
     */
    private final NoInternetBaseBinding footerBinding;
    private DetailPageBinding primaryBinding;
    private HomeContentBinding secondaryBinding;
    private GuideDetailBinding tertiaryBinding;

    private final ConstraintLayout containerLayout;
    private final ConstraintLayout firstLayout;
    private final ConstraintLayout secondLayout;
    private final ConstraintLayout thirdLayout;
    private final ConstraintLayout fourthLayout;
    private final ConstraintLayout fifthLayout;
    private final ConstraintLayout sixthLayout;
    private final ConstraintLayout seventhLayout;
    private final ConstraintLayout eighthLayout;

    private final AppCompatTextView titleText;
    private final AppCompatTextView subtitleText;
    private final AppCompatTextView priceText;
    private final AppCompatTextView durationText;
    private final AppCompatTextView ratingText;
    private final AppCompatTextView distanceText;
    private final AppCompatTextView reviewText;
    private final AppCompatTextView addressText;
    private final AppCompatTextView descriptionText;
    private final ViewPager2 viewPager;


    private final  TabLayout tabLayout;

    private final RoundKornerConsLayout roundedLayout;
    private final AppCompatImageView headerImage;
    private final AppCompatImageView bannerImage;
    private final ProgressBar progressBar;

    private final View rootView;


    // Each view is taken from the first binding that provides it, falling back to the next one.
    public DashboardViewHolder(DetailPageBinding primaryBinding, HomeContentBinding secondaryBinding, GuideDetailBinding tertiaryBinding) {
        this.primaryBinding = primaryBinding;
        this.secondaryBinding = secondaryBinding;
        this.tertiaryBinding = tertiaryBinding;


        // The "container" comes from a different view in each layout: the bottom section, the
        // no-internet layout, or the title layout.
        this.containerLayout = primaryBinding!=null && primaryBinding.clBottom!=null ? primaryBinding.clBottom :
                secondaryBinding!=null && secondaryBinding.noInternetLayout!=null ? secondaryBinding.noInternetLayout : tertiaryBinding != null ? tertiaryBinding.titleLayout : null;
        // Likewise the header image may be a back arrow or a drawer icon, depending on which
        // binding supplies it.
        this.headerImage = primaryBinding!=null && primaryBinding.ivBack!=null ? primaryBinding.ivBack :
                secondaryBinding!=null && secondaryBinding.ivDrawer!=null ? secondaryBinding.ivDrawer : tertiaryBinding != null ? tertiaryBinding.backImage : null;
        // The root is the root view of the first non-null binding, so with a non-null primary
        // binding the others are normally never consulted for it.
        this.rootView = primaryBinding!=null && primaryBinding.a()!=null ? primaryBinding.a() :
                secondaryBinding!=null && secondaryBinding.a()!=null ? secondaryBinding.a() : tertiaryBinding != null ? tertiaryBinding.a() : null;
        this.firstLayout = primaryBinding!=null && primaryBinding.firstLayout!=null ? primaryBinding.firstLayout :
                secondaryBinding!=null && secondaryBinding.firstLayout!=null ? secondaryBinding.firstLayout : tertiaryBinding != null ? tertiaryBinding.firstLayout : null;
        this.secondLayout = primaryBinding!=null && primaryBinding.secondLayout!=null ? primaryBinding.secondLayout:
                secondaryBinding!=null && secondaryBinding.secondLayout!=null ? secondaryBinding.secondLayout : tertiaryBinding != null ? tertiaryBinding.secondLayout : null;
        this.thirdLayout = primaryBinding!=null && primaryBinding.thirdLayout!=null ? primaryBinding.thirdLayout:
                secondaryBinding!=null && secondaryBinding.thirdLayout!=null ? secondaryBinding.thirdLayout : tertiaryBinding != null ? tertiaryBinding.thirdLayout : null;
        this.fourthLayout = primaryBinding!=null && primaryBinding.fourthLayout!=null ? primaryBinding.fourthLayout:
                secondaryBinding!=null && secondaryBinding.fourthLayout!=null ? secondaryBinding.fourthLayout : tertiaryBinding != null ? tertiaryBinding.fourthLayout : null;
        this.fifthLayout = primaryBinding!=null && primaryBinding.fifthLayout!=null ? primaryBinding.fifthLayout:
                secondaryBinding!=null && secondaryBinding.fifthLayout!=null ? secondaryBinding.fifthLayout : tertiaryBinding != null ? tertiaryBinding.fifthLayout : null;
        this.sixthLayout = primaryBinding!=null && primaryBinding.sixthLayout!=null ? primaryBinding.sixthLayout:
                secondaryBinding!=null && secondaryBinding.sixthLayout!=null ? secondaryBinding.sixthLayout : tertiaryBinding != null ? tertiaryBinding.sixthLayout : null;
        this.seventhLayout = primaryBinding!=null && primaryBinding.seventhLayout!=null ? primaryBinding.seventhLayout:
                secondaryBinding!=null && secondaryBinding.seventhLayout!=null ? secondaryBinding.seventhLayout : tertiaryBinding != null ? tertiaryBinding.seventhLayout : null;
        this.eighthLayout = primaryBinding!=null && primaryBinding.eighthLayout!=null ? primaryBinding.eighthLayout:
                secondaryBinding!=null && secondaryBinding.eighthLayout!=null ? secondaryBinding.eighthLayout : tertiaryBinding != null ? tertiaryBinding.eighthLayout : null;

        this.titleText = primaryBinding!=null && primaryBinding.titleText!=null ? primaryBinding.titleText:
                secondaryBinding!=null && secondaryBinding.titleText!=null ? secondaryBinding.titleText : tertiaryBinding != null ? tertiaryBinding.titleText : null;
        this.subtitleText = primaryBinding!=null && primaryBinding.subtitleText!=null ? primaryBinding.subtitleText:
                secondaryBinding!=null && secondaryBinding.subtitleText!=null ? secondaryBinding.subtitleText : tertiaryBinding != null ? tertiaryBinding.subtitleText : null;
        this.priceText = primaryBinding!=null && primaryBinding.priceText!=null ? primaryBinding.priceText:
                secondaryBinding!=null && secondaryBinding.priceText!=null ? secondaryBinding.priceText : tertiaryBinding != null ? tertiaryBinding.priceText : null;
        this.durationText = primaryBinding!=null && primaryBinding.durationText!=null ? primaryBinding.durationText:
                secondaryBinding!=null && secondaryBinding.durationText!=null ? secondaryBinding.durationText : tertiaryBinding != null ? tertiaryBinding.durationText : null;
        this.ratingText = primaryBinding!=null && primaryBinding.ratingText!=null ? primaryBinding.ratingText:
                secondaryBinding!=null && secondaryBinding.ratingText!=null ? secondaryBinding.ratingText : tertiaryBinding != null ? tertiaryBinding.ratingText : null;
        this.distanceText = primaryBinding!=null && primaryBinding.distanceText!=null ? primaryBinding.distanceText:
                secondaryBinding!=null && secondaryBinding.distanceText!=null ? secondaryBinding.distanceText : tertiaryBinding != null ? tertiaryBinding.distanceText : null;
        this.reviewText = primaryBinding!=null && primaryBinding.reviewText!=null ? primaryBinding.reviewText:
                secondaryBinding!=null && secondaryBinding.reviewText!=null ? secondaryBinding.reviewText : tertiaryBinding != null ? tertiaryBinding.reviewText : null;
        this.addressText = primaryBinding!=null && primaryBinding.addressText!=null ? primaryBinding.addressText:
                secondaryBinding!=null && secondaryBinding.addressText!=null ? secondaryBinding.addressText : tertiaryBinding != null ? tertiaryBinding.addressText : null;

        // Only the primary binding is consulted here; with only the other two bindings this is
        // always null.
        this.descriptionText = primaryBinding!=null ? primaryBinding.descriptionText:  null;

        this.viewPager = primaryBinding!=null && primaryBinding.viewPager!=null ? primaryBinding.viewPager :secondaryBinding!=null && secondaryBinding.viewPager!=null ? secondaryBinding.viewPager : tertiaryBinding != null ? tertiaryBinding.viewPager : null;
        this.tabLayout = primaryBinding!=null && primaryBinding.tabLayout!=null ? primaryBinding.tabLayout: secondaryBinding!=null && secondaryBinding.tabLayout!=null ? secondaryBinding.tabLayout : tertiaryBinding != null ? tertiaryBinding.tabLayout : null;
        this.roundedLayout = primaryBinding!=null && primaryBinding.roundedLayout!=null ? primaryBinding.roundedLayout : secondaryBinding!=null && secondaryBinding.roundedLayout!=null ? secondaryBinding.roundedLayout : tertiaryBinding != null ? tertiaryBinding.roundedLayout : null;
        this.bannerImage = primaryBinding!=null && primaryBinding.bannerImage!=null ? primaryBinding.bannerImage : secondaryBinding!=null && secondaryBinding.bannerImage!=null ? secondaryBinding.bannerImage : tertiaryBinding != null ? tertiaryBinding.bannerImage : null;
        this.progressBar = primaryBinding!=null && primaryBinding.progressBar!=null ? primaryBinding.progressBar : secondaryBinding!=null && secondaryBinding.progressBar!=null ? secondaryBinding.progressBar : tertiaryBinding != null ? tertiaryBinding.progressBar : null;
        // When every binding is null, every field including this one is null, so callers must
        // null-check each getter.
        this.footerBinding = primaryBinding!=null && primaryBinding.noInternetBase!=null ? primaryBinding.noInternetBase : secondaryBinding!=null && secondaryBinding.noInternetBase!=null ? secondaryBinding.noInternetBase : tertiaryBinding != null ? tertiaryBinding.noInternetBase : null;
    }

    /**
     * The getters return the views fixed at construction and may return null.
     */
    public final ConstraintLayout getSecondLayout() {
        return this.secondLayout;
    }

    public final ConstraintLayout getSixthLayout() {
        return this.sixthLayout;
    }

    public final ConstraintLayout getFifthLayout() {
        return this.fifthLayout;
    }

    public final ConstraintLayout getFourthLayout() {
        return this.fourthLayout;
    }

    public final ConstraintLayout getEighthLayout() {
        return this.eighthLayout;
    }

    public final ConstraintLayout getContainerLayout() {
        return this.containerLayout;
    }

    public final RoundKornerConsLayout getRoundedLayout() {
        return this.roundedLayout;
    }

    public final ConstraintLayout getFirstLayout() {
        return this.firstLayout;
    }

    public final ConstraintLayout getSeventhLayout() {
        return this.seventhLayout;
    }

    public final ConstraintLayout getThirdLayout() {
        return this.thirdLayout;
    }

    public final AppCompatImageView getHeaderImage() {
        return this.headerImage;
    }

    public final AppCompatImageView getBannerImage() {
        return this.bannerImage;
    }

    public final ViewPager2 getViewPager() {
        return this.viewPager;
    }

    public final ProgressBar getProgressBar() {
        return this.progressBar;
    }

    public final View getRootView() {
        return this.rootView;
    }


    public final TabLayout getTabLayout() {
        return this.tabLayout;
    }

    public final AppCompatTextView getTitleText() {
        return this.titleText;
    }

    public final AppCompatTextView getDescriptionText() {
        return this.descriptionText;
    }

    public final AppCompatTextView getDistanceText() {
        return this.distanceText;
    }

    public final AppCompatTextView getReviewText() {
        return this.reviewText;
    }

    public final AppCompatTextView getRatingText() {
        return this.ratingText;
    }

    public final AppCompatTextView getDurationText() {
        return this.durationText;
    }

    public final AppCompatTextView getAddressText() {
        return this.addressText;
    }

    public final AppCompatTextView getPriceText() {
        return this.priceText;
    }

    public final AppCompatTextView getSubtitleText() {
        return this.subtitleText;
    }

    public final NoInternetBaseBinding getFooterBinding() {
        return this.footerBinding;
    }

}
