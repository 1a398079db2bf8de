/*
 * Resolves 28 view references once, in the constructor, from up to three data bindings, and hands
 * them out through plain getters. Each reference is chosen on its own, so a partly filled primary
 * binding can give some references from primary and others from secondary or tertiary. For
 * example, with a non-null primary whose tvTime is null, priceText becomes secondary.labelText
 * while titleText can still be primary.tvTourDuration. Nothing is re-resolved afterwards, and any
 * getter may return null when no binding supplies its view, so callers must check before use.
 */
package com.qualalix.hoponindia.ui.tourdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.qualalix.hoponindia.databinding.ActivityDetailBinding;
import com.qualalix.hoponindia.databinding.TabbedHomeBinding;
import com.qualalix.hoponindia.databinding.TourDetailBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Holder for the views of the TourDetail screen.
 *
 * <p>The screen can be backed by one of three bindings that contain the same kinds of views under
 * different fields. The holder picks each view from the first binding that provides it and exposes
 * it through one API, so the rest of the code does not depend on the specific binding classes.
 */
public final class TourDetailViews {

    /** Primary binding. */
    private TourDetailBinding primaryBinding;

    /** Secondary binding. */
    private ActivityDetailBinding secondaryBinding;

    /** Tertiary binding. */
    private TabbedHomeBinding tertiaryBinding;

    // -------------------------------------------------------------
    // UI references
    // -------------------------------------------------------------

    private AppCompatImageView headerImage;
    private AppCompatTextView titleText;
    private AppCompatTextView durationText;
    private AppCompatTextView priceText;
    /**
     * Despite its name, this holds primary.llTags, else secondary.topRow, else
     * tertiary.firstPanel.
     */
    private LinearLayout detailsLayout;
    private LinearLayout mapLayout;
    private LinearLayout reviewLayout;
    private ConstraintLayout headerLayout;
    private AppCompatImageView logoImage;
    private ProgressBar progressBar;
    private AppCompatTextView ratingText;
    private AppCompatTextView reviewCountText;
    private AppCompatTextView dateText;
    private AppCompatTextView shareText;
    private AppCompatTextView langText;
    private ViewPager2 viewPager;
    private View divider;
    private TabLayout tabLayout;
    private ConstraintLayout topLayout;
    private AppCompatImageView backButton;
    private MaterialButton bookButton;
    private ConstraintLayout bottomLayout;
    private AppCompatImageView shareButton;
    private AppCompatImageView favoriteButton;
    /**
     * Separate from progressBar, and resolved from different fields of each binding, so the two
     * must not be swapped.
     */
    private ProgressBar loadingBar;
    private AppCompatTextView ratingCountText;
    private AppCompatTextView priceLabelText;
    private LinearLayout extraLayout;

    /**
     * Creates a unified UI wrapper from the provided Bindings. Resolves the correct view references
     * from whichever binding contains them and stores them in a single location.
     */
    public TourDetailViews(
            TourDetailBinding primary,
            ActivityDetailBinding secondary,
            TabbedHomeBinding tertiary
    ) {
        // The bindings are kept next to the resolved views, but the views are not recomputed from
        // them later.
        this.primaryBinding = primary;
        this.secondaryBinding = secondary;
        this.tertiaryBinding = tertiary;

        // Resolve each field: prefer primary → secondary → tertiary, skipping a binding that is
        // missing or does not hold the view.

        headerImage =
                (primary != null && primary.ivBack != null) ? primary.ivBack :
                        (secondary != null && secondary.firstIcon != null) ? secondary.firstIcon :
                                (tertiary != null) ? tertiary.backIcon :
                                        null;

        // The fallback binding fields do not share the target's name, for example titleText maps
        // to secondary.timeText and tertiary.ratingCountText. A mapping must not be "corrected" by
        // matching names.
        titleText =
                (primary != null && primary.tvTourDuration != null) ? primary.tvTourDuration :
                        (secondary != null && secondary.timeText != null) ? secondary.timeText :
                                (tertiary != null) ? tertiary.ratingCountText :
                                        null;

        // The tertiary branch is taken whenever tertiary exists, even if its subtitleText is null,
        // so the result can still be null.
        durationText =
                (primary != null && primary.tvDistance != null) ? primary.tvDistance :
                        (secondary != null && secondary.subtitleText != null) ? secondary.subtitleText :
                                (tertiary != null) ? tertiary.subtitleText :
                                        null;

        // secondary.labelText is used only when primary is null or has no tvTime.
        priceText =
                (primary != null && primary.tvTime != null) ? primary.tvTime :
                        (secondary != null && secondary.labelText != null) ? secondary.labelText :
                                (tertiary != null) ? tertiary.priceText :
                                        null;

        detailsLayout =
                (primary != null && primary.llTags != null) ? primary.llTags :
                        (secondary != null && secondary.topRow != null) ? secondary.topRow :
                                (tertiary != null) ? tertiary.firstPanel :
                                        null;

        // mapLayout takes primary.llTimeDistance rather than any map-named container.
        mapLayout =
                (primary != null && primary.llTimeDistance != null) ? primary.llTimeDistance :
                        (secondary != null && secondary.leftColumn != null) ? secondary.leftColumn :
                                (tertiary != null) ? tertiary.thirdPanel :
                                        null;

        reviewLayout =
                (primary != null && primary.llRating != null) ? primary.llRating :
                        (secondary != null && secondary.centerColumn != null) ? secondary.centerColumn :
                                (tertiary != null) ? tertiary.fourthPanel :
                                        null;

        // The secondary source sits under a bottom-panel name even though the field is a header
        // layout.
        headerLayout =
                (primary != null && primary.clInfo != null) ? primary.clInfo :
                        (secondary != null && secondary.bottomPanel != null) ? secondary.bottomPanel :
                                (tertiary != null) ? tertiary.secondPanel :
                                        null;

        logoImage =
                (primary != null && primary.ivDownload != null) ? primary.ivDownload :
                        (secondary != null && secondary.secondIcon != null) ? secondary.secondIcon :
                                (tertiary != null) ? tertiary.searchIcon :
                                        null;

        // progressBar draws on imageProgress, loadingSpinner and topLoadingBar, while loadingBar
        // draws on progressBar, pagerSpinner and bottomLoadingBar.
        progressBar =
                (primary != null && primary.imageProgress != null) ? primary.imageProgress :
                        (secondary != null && secondary.loadingSpinner != null) ? secondary.loadingSpinner :
                                (tertiary != null) ? tertiary.topLoadingBar :
                                        null;

        // ratingText holds a language view in primary and a duration view in secondary.
        ratingText =
                (primary != null && primary.tvLanguage != null) ? primary.tvLanguage :
                        (secondary != null && secondary.durationText != null) ? secondary.durationText :
                                (tertiary != null) ? tertiary.timeText :
                                        null;

        // reviewCountText falls back to secondary.priceText, while priceText itself falls back to
        // secondary.labelText.
        reviewCountText =
                (primary != null && primary.tvEntryNumber != null) ? primary.tvEntryNumber :
                        (secondary != null && secondary.priceText != null) ? secondary.priceText :
                                (tertiary != null) ? tertiary.dateText :
                                        null;

        // dateText starts from primary.tvTags, and tertiary.dateText goes to reviewCountText, not
        // here.
        dateText =
                (primary != null && primary.tvTags != null) ? primary.tvTags :
                        (secondary != null && secondary.countText != null) ? secondary.countText :
                                (tertiary != null) ? tertiary.addressText :
                                        null;

        // shareText draws on primary.tvDescription first, then on the titleText of the other
        // bindings.
        shareText =
                (primary != null && primary.tvDescription != null) ? primary.tvDescription :
                        (secondary != null && secondary.titleText != null) ? secondary.titleText :
                                (tertiary != null) ? tertiary.titleText :
                                        null;

        // The fallbacks secondary.ratingText and tertiary.countText are reached only when primary,
        // or its tvRating, is null.
        langText =
                (primary != null && primary.tvRating != null) ? primary.tvRating :
                        (secondary != null && secondary.ratingText != null) ? secondary.ratingText :
                                (tertiary != null) ? tertiary.countText :
                                        null;

        // Because viewPager and tabLayout are resolved independently, a partly filled primary can
        // pair a pager and a tab bar that come from different bindings.
        viewPager =
                (primary != null && primary.pager != null) ? primary.pager :
                        (secondary != null && secondary.contentPager != null) ? secondary.contentPager :
                                (tertiary != null) ? tertiary.contentPager :
                                        null;

        divider =
                (primary != null && primary.dividerBottom != null) ? primary.dividerBottom :
                        (secondary != null && secondary.bottomDivider != null) ? secondary.bottomDivider :
                                (tertiary != null) ? tertiary.dividerView :
                                        null;

        tabLayout =
                (primary != null && primary.tabLayout != null) ? primary.tabLayout :
                        (secondary != null && secondary.tabBar != null) ? secondary.tabBar :
                                (tertiary != null) ? tertiary.tabIndicator :
                                        null;

        // topLayout takes primary.clPager; primary.clRoot goes to bottomLayout instead.
        topLayout =
                (primary != null && primary.clPager != null) ? primary.clPager :
                        (secondary != null && secondary.roundContainer != null) ? secondary.roundContainer :
                                (tertiary != null) ? tertiary.bodyLayout :
                                        null;

        backButton =
                (primary != null && primary.ivPlusMinus != null) ? primary.ivPlusMinus :
                        (secondary != null && secondary.fourthIcon != null) ? secondary.fourthIcon :
                                (tertiary != null) ? tertiary.playIcon :
                                        null;

        // bookButton is the only MaterialButton, taken from whichever binding supplies its button
        // first.
        bookButton =
                (primary != null && primary.button != null) ? primary.button :
                        (secondary != null && secondary.actionButton != null) ? secondary.actionButton :
                                (tertiary != null) ? tertiary.ctaButton :
                                        null;

        bottomLayout =
                (primary != null && primary.clRoot != null) ? primary.clRoot :
                        (secondary != null && secondary.contentLayout != null) ? secondary.contentLayout :
                                (tertiary != null) ? tertiary.footerLayout :
                                        null;

        shareButton =
                (primary != null && primary.ivMap != null) ? primary.ivMap :
                        (secondary != null && secondary.thirdIcon != null) ? secondary.thirdIcon :
                                (tertiary != null) ? tertiary.previousIcon :
                                        null;

        favoriteButton =
                (primary != null && primary.ivShare != null) ? primary.ivShare :
                        (secondary != null && secondary.fifthIcon != null) ? secondary.fifthIcon :
                                (tertiary != null) ? tertiary.nextIcon :
                                        null;

        loadingBar =
                (primary != null && primary.progressBar != null) ? primary.progressBar :
                        (secondary != null && secondary.pagerSpinner != null) ? secondary.pagerSpinner :
                                (tertiary != null) ? tertiary.bottomLoadingBar :
                                        null;

        // The fallbacks secondary.dateText and tertiary.ratingText match neither this field's name
        // nor each other.
        ratingCountText =
                (primary != null && primary.tvTitle != null) ? primary.tvTitle :
                        (secondary != null && secondary.dateText != null) ? secondary.dateText :
                                (tertiary != null) ? tertiary.ratingText :
                                        null;

        // priceLabelText takes primary.tvWeight; no price-named view feeds it in any binding.
        priceLabelText =
                (primary != null && primary.tvWeight != null) ? primary.tvWeight :
                        (secondary != null && secondary.statusText != null) ? secondary.statusText :
                                (tertiary != null) ? tertiary.emptyText :
                                        null;

        // primary.llLanguage lands here, apart from primary.tvLanguage, which is stored in
        // ratingText.
        extraLayout =
                (primary != null && primary.llLanguage != null) ? primary.llLanguage :
                        (secondary != null && secondary.rightColumn != null) ? secondary.rightColumn :
                                (tertiary != null) ? tertiary.fifthPanel :
                                        null;
    }

    public AppCompatTextView getPriceLabelText() {
        return priceLabelText;
    }

    public View getDivider() {
        return divider;
    }

    public MaterialButton getBookButton() {
        return bookButton;
    }

    public ConstraintLayout getTopLayout() {
        return topLayout;
    }

    public ConstraintLayout getBottomLayout() {
        return bottomLayout;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    /**
     * Returns primary.ivBack when the primary binding has it, not the view returned by
     * getBackButton.
     */
    public AppCompatImageView getHeaderImage() {
        return headerImage;
    }

    /**
     * Returns primary.ivDownload first, then secondary.secondIcon, then tertiary.searchIcon.
     */
    public AppCompatImageView getLogoImage() {
        return logoImage;
    }

    /**
     * Returns primary.ivMap when available; primary.ivShare is returned by getFavoriteButton.
     */
    public AppCompatImageView getShareButton() {
        return shareButton;
    }

    /**
     * Returns primary.ivPlusMinus when available; the primary ivBack is reached through
     * getHeaderImage.
     */
    public AppCompatImageView getBackButton() {
        return backButton;
    }

    public AppCompatImageView getFavoriteButton() {
        return favoriteButton;
    }

    public LinearLayout getDetailsLayout() {
        return detailsLayout;
    }

    public ConstraintLayout getHeaderLayout() {
        return headerLayout;
    }

    public LinearLayout getMapLayout() {
        return mapLayout;
    }

    public LinearLayout getReviewLayout() {
        return reviewLayout;
    }

    public LinearLayout getExtraLayout() {
        return extraLayout;
    }

    public ViewPager2 getViewPager() {
        return viewPager;
    }

    /**
     * Returns primary.progressBar when present, while getProgressBar returns
     * primary.imageProgress.
     */
    public ProgressBar getLoadingBar() {
        return loadingBar;
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public AppCompatTextView getShareText() {
        return shareText;
    }

    /**
     * Returns primary.tvDistance when present; the primary duration view is returned by
     * getTitleText.
     */
    public AppCompatTextView getDurationText() {
        return durationText;
    }

    public AppCompatTextView getReviewCountText() {
        return reviewCountText;
    }

    /**
     * Returns primary.tvLanguage when present, while getLangText returns primary.tvRating, so the
     * two names are crossed for the primary binding.
     */
    public AppCompatTextView getRatingText() {
        return ratingText;
    }

    public AppCompatTextView getLangText() {
        return langText;
    }

    /**
     * Returns primary.tvTags when present, not a date-named view.
     */
    public AppCompatTextView getDateText() {
        return dateText;
    }

    public AppCompatTextView getPriceText() {
        return priceText;
    }

    public AppCompatTextView getRatingCountText() { return  ratingCountText; }

    /**
     * Returns primary.tvTourDuration when present; primary.tvTitle comes from getRatingCountText.
     */
    public AppCompatTextView getTitleText() {
        return titleText;
    }
}
