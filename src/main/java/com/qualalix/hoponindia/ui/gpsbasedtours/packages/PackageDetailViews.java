/*
 * Gives one set of accessors over three alternative detail-screen bindings, any of which may be
 * null. Each getter tries the primary binding, then the secondary, then the tertiary, and returns
 * the first view it finds. It returns null when all three bindings are null. Callers can use
 * whichever layout was inflated without checking which binding they hold.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.packages;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalix.hoponindia.databinding.ToursListBinding;
import com.qualalix.hoponindia.databinding.PackageDetailTertiaryBinding;
import com.qualalix.hoponindia.databinding.CardButtonListBinding;
import com.google.android.material.button.MaterialButton;

/** Picks each view from the first of the given bindings that provides it. */
public final class PackageDetailViews {

    /**
     * Assigned only in the constructor. Any of the three may be null.
     */
    private ToursListBinding primaryBinding;
    private CardButtonListBinding secondaryBinding;
    private PackageDetailTertiaryBinding tertiaryBinding;

    public PackageDetailViews(ToursListBinding primaryBinding, CardButtonListBinding secondaryBinding,
        PackageDetailTertiaryBinding tertiaryBinding) {
        this.primaryBinding = primaryBinding;
        this.secondaryBinding = secondaryBinding;
        this.tertiaryBinding = tertiaryBinding;
    }

    /**
     * A primary or secondary view is chosen only when both the binding and its view are non-null.
     * The tertiary view is returned as held, even if it is null. For example, with primary null
     * and a secondary that has an iconImage, the result is secondary.iconImage. With both of those
     * missing, it is tertiary.headerImage.
     */
    public final AppCompatImageView getImageView() {
        return primaryBinding != null && primaryBinding.drawerIcon != null
            ? primaryBinding.drawerIcon
            : secondaryBinding != null && secondaryBinding.iconImage != null
                ? secondaryBinding.iconImage
                : tertiaryBinding != null ? tertiaryBinding.headerImage : null;
    }

    /**
     * Same order here: toursList, then itemsList, then toursRecycler.
     */
    public final RecyclerView getRecyclerView() {
        return primaryBinding != null && primaryBinding.toursList != null ? primaryBinding.toursList : secondaryBinding != null && secondaryBinding.itemsList != null
            ? secondaryBinding.itemsList
            : tertiaryBinding != null ? tertiaryBinding.toursRecycler : null;
    }

    /**
     * Uses titleText, then the secondary countView, then the tertiary titleLabel, as paired here.
     */
    public final AppCompatTextView getTitle() {
        return primaryBinding != null && primaryBinding.titleText != null ? primaryBinding.titleText : secondaryBinding != null && secondaryBinding.countView != null
            ? secondaryBinding.countView
            : tertiaryBinding != null ? tertiaryBinding.titleLabel : null;
    }

    /**
     * Treats primary noDataText, secondary titleView and tertiary subtitleLabel as the same slot.
     */
    public final AppCompatTextView getSubtitle() {
        return primaryBinding != null && primaryBinding.noDataText != null ? primaryBinding.noDataText : secondaryBinding != null && secondaryBinding.titleView != null
            ? secondaryBinding.titleView
            : tertiaryBinding != null ? tertiaryBinding.subtitleLabel : null;
    }

    /**
     * Falls back from priceText to subtitleView to priceLabel.
     */
    public final AppCompatTextView getPrice() {
        return primaryBinding != null && primaryBinding.priceText != null ? primaryBinding.priceText : secondaryBinding != null && secondaryBinding.subtitleView != null
            ? secondaryBinding.subtitleView
            : tertiaryBinding != null ? tertiaryBinding.priceLabel : null;
    }

    /**
     * Returns buyButton, else actionButton, else purchaseButton.
     */
    public final MaterialButton getActionButton() {
        return primaryBinding != null && primaryBinding.buyButton != null ? primaryBinding.buyButton : secondaryBinding != null && secondaryBinding.actionButton != null
            ? secondaryBinding.actionButton
            : tertiaryBinding != null ? tertiaryBinding.purchaseButton : null;
    }

    /**
     * Returns primary buyContainer, else the secondary rootLayout, else purchaseContainer. The
     * result is null when no binding is set.
     */
    public final ConstraintLayout getContainer() {
        return primaryBinding != null && primaryBinding.buyContainer != null ? primaryBinding.buyContainer : secondaryBinding != null && secondaryBinding.rootLayout != null
            ? secondaryBinding.rootLayout
            : tertiaryBinding != null ? tertiaryBinding.purchaseContainer : null;
    }
}
