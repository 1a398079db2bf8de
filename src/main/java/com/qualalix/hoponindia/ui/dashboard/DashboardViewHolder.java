/*
 * Gathers the views of one of three screen layouts behind a single set of typed getters, so
 * callers can treat a detail page, home content or guide detail screen alike. Any of the three
 * bindings may be null. The constructor resolves each view once and stores it in a final field,
 * preferring the detail page binding, then home content, then guide detail. Some views consult
 * only one or two of the bindings. A getter returns null when none of the bindings it consults
 * supplies that view.
 */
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

public final class DashboardViewHolder {
    /**
     * Included layout binding, taken from includedNavBar, then viewNoInternet, then
     * includedHeader.
     */
    private final NoInternetBaseBinding footerBinding;
    /**
     * The three source bindings, stored as given. Views are read from them only inside the
     * constructor.
     */
    private DetailPageBinding primaryBinding;
    private HomeContentBinding secondaryBinding;
    private GuideDetailBinding tertiaryBinding;

    /**
     * The nine layouts line up by position across the bindings. For example, firstLayout is
     * cardDay on a detail page, clAudioGuide on home content and rootLayout on a guide detail
     * screen.
     */
    private final ConstraintLayout containerLayout;
    private final ConstraintLayout firstLayout;
    private final ConstraintLayout secondLayout;
    private final ConstraintLayout thirdLayout;
    private final ConstraintLayout fourthLayout;
    private final ConstraintLayout fifthLayout;
    private final ConstraintLayout sixthLayout;
    private final ConstraintLayout seventhLayout;
    private final ConstraintLayout eighthLayout;

    /**
     * These text views are named after the detail page binding. On the other screens they hold
     * unrelated views, such as titleText holding tvAGCount on home content.
     */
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

    /**
     * Rounded container: cardExtra, else clPager, else cardLayout.
     */
    private final RoundKornerConsLayout roundedLayout;
    private final AppCompatImageView headerImage;
    private final AppCompatImageView bannerImage;
    private final ProgressBar progressBar;

    /**
     * Root of the first non-null binding, which is not always the binding that supplied every
     * other view.
     */
    private final View rootView;


    // Each view is taken from the first binding that provides it, falling back to the next one.
    public DashboardViewHolder(DetailPageBinding primaryBinding, HomeContentBinding secondaryBinding, GuideDetailBinding tertiaryBinding) {
        this.primaryBinding = primaryBinding;
        this.secondaryBinding = secondaryBinding;
        this.tertiaryBinding = tertiaryBinding;


        // The choice is made per view, not per binding. Suppose the detail page binding has a null
        // clBottom but a home content binding is present: this field takes cl_noInternet, while
        // the other views still come from the detail page.
        this.containerLayout = primaryBinding!=null && primaryBinding.clBottom!=null ? primaryBinding.clBottom : secondaryBinding!=null && secondaryBinding.cl_noInternet!=null ? secondaryBinding.cl_noInternet : tertiaryBinding != null ? tertiaryBinding.titleLayout : null;
        // The last step only checks that the guide binding exists, so its field is taken as it is,
        // null or not. With all three bindings null, this field is null.
        this.headerImage = primaryBinding!=null && primaryBinding.ivBack!=null ? primaryBinding.ivBack : secondaryBinding!=null && secondaryBinding.ivDrawer!=null ? secondaryBinding.ivDrawer : tertiaryBinding != null ? tertiaryBinding.backImage : null;
        // A view binding's root is non-null, so in practice the first non-null binding supplies
        // the root.
        this.rootView = primaryBinding!=null && primaryBinding.getRoot()!=null ? primaryBinding.getRoot() :
                secondaryBinding!=null && secondaryBinding.getRoot()!=null ? secondaryBinding.getRoot() : tertiaryBinding != null ? tertiaryBinding.getRoot() : null;
        // Example: if primaryBinding is null and secondaryBinding has clAudioGuide set, the first
        // test fails and the second passes. firstLayout becomes clAudioGuide and tertiaryBinding
        // is never read.
        this.firstLayout = primaryBinding!=null && primaryBinding.cardDay!=null ? primaryBinding.cardDay : secondaryBinding!=null && secondaryBinding.clAudioGuide!=null ? secondaryBinding.clAudioGuide : tertiaryBinding != null ? tertiaryBinding.rootLayout : null;
        this.secondLayout = primaryBinding!=null && primaryBinding.cardBottom!=null ? primaryBinding.cardBottom : secondaryBinding!=null && secondaryBinding.clVirtualTour!=null ? secondaryBinding.clVirtualTour : tertiaryBinding != null ? tertiaryBinding.listLayout : null;
        this.thirdLayout = primaryBinding!=null && primaryBinding.cardTop!=null ? primaryBinding.cardTop : secondaryBinding!=null && secondaryBinding.clTours!=null ? secondaryBinding.clTours : tertiaryBinding != null ? tertiaryBinding.footerLayout : null;
        this.fourthLayout = primaryBinding!=null && primaryBinding.cardAll!=null ? primaryBinding.cardAll : secondaryBinding!=null && secondaryBinding.clGpsTours!=null ? secondaryBinding.clGpsTours : tertiaryBinding != null ? tertiaryBinding.bottomLayout : null;
        this.fifthLayout = primaryBinding!=null && primaryBinding.cardYear!=null ? primaryBinding.cardYear : secondaryBinding!=null && secondaryBinding.clGallery!=null ? secondaryBinding.clGallery : tertiaryBinding != null ? tertiaryBinding.pagerLayout : null;
        this.sixthLayout = primaryBinding!=null && primaryBinding.cardMonth!=null ? primaryBinding.cardMonth : secondaryBinding!=null && secondaryBinding.clExhibition!=null ? secondaryBinding.clExhibition : tertiaryBinding != null ? tertiaryBinding.mapLayout : null;
        this.seventhLayout = primaryBinding!=null && primaryBinding.cardWeek!=null ? primaryBinding.cardWeek : secondaryBinding!=null && secondaryBinding.clEvent!=null ? secondaryBinding.clEvent : tertiaryBinding != null ? tertiaryBinding.headerLayout : null;
        this.eighthLayout = primaryBinding!=null && primaryBinding.clHeader!=null ? primaryBinding.clHeader : secondaryBinding!=null && secondaryBinding.clRoot!=null ? secondaryBinding.clRoot : tertiaryBinding != null ? tertiaryBinding.buttonLayout : null;

        this.titleText = primaryBinding!=null && primaryBinding.tvTitle!=null ? primaryBinding.tvTitle : secondaryBinding!=null && secondaryBinding.tvAGCount!=null ? secondaryBinding.tvAGCount : tertiaryBinding != null ? tertiaryBinding.titleText : null;
        // Only the detail page binding supplies a subtitle, so this is null on the other two
        // screens.
        this.subtitleText = primaryBinding!=null && primaryBinding.tvSubtitle!=null ? primaryBinding.tvSubtitle : null;
        // Price, duration, distance and the banner image skip the home content binding. They fall
        // from the detail page straight to the guide detail views.
        this.priceText = primaryBinding!=null && primaryBinding.tvPrice!=null ? primaryBinding.tvPrice : tertiaryBinding != null ? tertiaryBinding.subtitleText : null;
        this.durationText = primaryBinding!=null && primaryBinding.tvDuration!=null ? primaryBinding.tvDuration : tertiaryBinding != null ? tertiaryBinding.priceText : null;
        this.ratingText = primaryBinding!=null && primaryBinding.tvRating!=null ? primaryBinding.tvRating : secondaryBinding!=null && secondaryBinding.tvGpsToursCount!=null ? secondaryBinding.tvGpsToursCount : tertiaryBinding != null ? tertiaryBinding.timeText : null;
        this.distanceText = primaryBinding!=null && primaryBinding.tvDate!=null ? primaryBinding.tvDate : tertiaryBinding != null ? tertiaryBinding.dateText : null;
        this.reviewText = primaryBinding!=null && primaryBinding.tvPhone!=null ? primaryBinding.tvPhone : secondaryBinding!=null && secondaryBinding.tvVTCount!=null ? secondaryBinding.tvVTCount : tertiaryBinding != null ? tertiaryBinding.statusText : null;
        this.addressText = primaryBinding!=null && primaryBinding.tvAddress!=null ? primaryBinding.tvAddress : secondaryBinding!=null && secondaryBinding.tvToursCount!=null ? secondaryBinding.tvToursCount : tertiaryBinding != null ? tertiaryBinding.descriptionText : null;

        // There is no field check here: when primaryBinding is present this is tvDescription as it
        // is, otherwise null.
        this.descriptionText = primaryBinding!=null ? primaryBinding.tvDescription:  null;

        // Takes pagerTabs on a detail page, otherwise the pager view of whichever other binding is
        // reached.
        this.viewPager = primaryBinding!=null && primaryBinding.pagerTabs!=null ? primaryBinding.pagerTabs : secondaryBinding!=null && secondaryBinding.pager!=null ? secondaryBinding.pager : tertiaryBinding != null ? tertiaryBinding.pager : null;
        this.tabLayout = primaryBinding!=null && primaryBinding.tabLayout!=null ? primaryBinding.tabLayout : secondaryBinding!=null && secondaryBinding.tabIndicator!=null ? secondaryBinding.tabIndicator : tertiaryBinding != null ? tertiaryBinding.tabLayout : null;
        this.roundedLayout = primaryBinding!=null && primaryBinding.cardExtra!=null ? primaryBinding.cardExtra : secondaryBinding!=null && secondaryBinding.clPager!=null ? secondaryBinding.clPager : tertiaryBinding != null ? tertiaryBinding.cardLayout : null;
        this.bannerImage = primaryBinding!=null && primaryBinding.ivShare!=null ? primaryBinding.ivShare : tertiaryBinding != null ? tertiaryBinding.closeImage : null;
        this.progressBar = primaryBinding!=null && primaryBinding.progressBar!=null ? primaryBinding.progressBar : secondaryBinding!=null && secondaryBinding.playerProgress!=null ? secondaryBinding.playerProgress : tertiaryBinding != null ? tertiaryBinding.progressBar : null;
        // The footer is itself a binding, so callers reach its views through getFooterBinding
        // rather than through a view getter.
        this.footerBinding = primaryBinding!=null && primaryBinding.includedNavBar!=null ? primaryBinding.includedNavBar : secondaryBinding!=null && secondaryBinding.viewNoInternet!=null ? secondaryBinding.viewNoInternet : tertiaryBinding != null ? tertiaryBinding.includedHeader : null;
    }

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

    /**
     * Null when only home content is given, because that binding is not consulted for this view.
     */
    public final AppCompatImageView getBannerImage() {
        return this.bannerImage;
    }

    public final ViewPager2 getViewPager() {
        return this.viewPager;
    }

    public final ProgressBar getProgressBar() {
        return this.progressBar;
    }

    /**
     * Null only when all three bindings are null.
     */
    public final View getRootView() {
        return this.rootView;
    }


    public final TabLayout getTabLayout() {
        return this.tabLayout;
    }

    public final AppCompatTextView getTitleText() {
        return this.titleText;
    }

    /**
     * Always null without a detail page binding.
     */
    public final AppCompatTextView getDescriptionText() {
        return this.descriptionText;
    }

    /**
     * Null when only home content is given, because that binding is never consulted for this view.
     */
    public final AppCompatTextView getDistanceText() {
        return this.distanceText;
    }

    public final AppCompatTextView getReviewText() {
        return this.reviewText;
    }

    public final AppCompatTextView getRatingText() {
        return this.ratingText;
    }

    /**
     * On a guide detail screen this returns that binding's priceText.
     */
    public final AppCompatTextView getDurationText() {
        return this.durationText;
    }

    public final AppCompatTextView getAddressText() {
        return this.addressText;
    }

    /**
     * On a guide detail screen this returns subtitleText, not a price view.
     */
    public final AppCompatTextView getPriceText() {
        return this.priceText;
    }

    /**
     * Non-null only with a detail page binding that has tvSubtitle.
     */
    public final AppCompatTextView getSubtitleText() {
        return this.subtitleText;
    }

    public final NoInternetBaseBinding getFooterBinding() {
        return this.footerBinding;
    }

}
