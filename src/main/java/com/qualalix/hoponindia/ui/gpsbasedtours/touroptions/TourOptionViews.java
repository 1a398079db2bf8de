/*
 * Resolves the views of a tour option screen from up to three view bindings, any of which may be
 * null. For each field, the constructor prefers the audio player binding, then the itinerary
 * binding, then the flow binding. The getters only return what was chosen at construction, so
 * callers must expect null when no binding supplies a view. A view a binding gains later is never
 * picked up.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.touroptions;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualalix.hoponindia.databinding.AudioPlayerLayoutBinding;
import com.qualalix.hoponindia.databinding.FlowThreeFragmentBinding;
import com.qualalix.hoponindia.databinding.ItineraryDetailsBinding;

public final class TourOptionViews {

    private AudioPlayerLayoutBinding primaryBinding;
    private ItineraryDetailsBinding secondaryBinding;
    private FlowThreeFragmentBinding tertiaryBinding;

    private ConstraintLayout headerLayout;
    private final AppCompatImageView primaryImage;
    private final AppCompatImageView secondaryImage;
    private final AppCompatImageView badgeImage;
    private final AppCompatTextView titleText;
    private final ConstraintLayout timeLayout;
    private final ConstraintLayout mapLayout;
    private final ConstraintLayout priceLayout;
    private ConstraintLayout listLayout;
    private final ConstraintLayout footerLayout;
    private final ConstraintLayout rootLayout;
    private final View rootView;
    private ConstraintLayout cardLayout;

    public TourOptionViews(
            AudioPlayerLayoutBinding audioBinding,
            ItineraryDetailsBinding itineraryBinding,
            FlowThreeFragmentBinding flowBinding
    ) {
        this.primaryBinding = audioBinding;
        this.secondaryBinding = itineraryBinding;
        this.tertiaryBinding = flowBinding;

        // Each view is taken from the first binding that provides a non-null one.
        primaryImage = audioBinding != null && audioBinding.firstIcon != null
                ? audioBinding.firstIcon
                : itineraryBinding != null && itineraryBinding.ivMain != null ? itineraryBinding.ivMain
                : flowBinding != null ? flowBinding.ivBack : null;

        // Worked case: audioBinding is null and itineraryBinding.ivCount is null, so
        // flowBinding.ivCity is used. If flowBinding is also null, secondaryImage is null. The
        // last candidate is not null-checked, so a null ivCity passes through as null.
        secondaryImage = audioBinding != null && audioBinding.secondIcon != null
                ? audioBinding.secondIcon
                : itineraryBinding != null && itineraryBinding.ivCount != null ? itineraryBinding.ivCount
                : flowBinding != null ? flowBinding.ivCity : null;

        // The candidates are different texts in each layout: total time, stop count and title.
        // Whatever a caller writes through getTitleText lands in whichever one was chosen.
        titleText = audioBinding != null && audioBinding.totalTimeText != null
                ? audioBinding.totalTimeText
                : itineraryBinding != null && itineraryBinding.tvStops != null ? itineraryBinding.tvStops
                : flowBinding != null ? flowBinding.tvTitle : null;

        cardLayout = audioBinding != null && audioBinding.progressLayout != null ? audioBinding.progressLayout
                : itineraryBinding != null && itineraryBinding.clMiddle != null ? itineraryBinding.clMiddle
                : flowBinding != null ? flowBinding.clTours : null;

        // In the itinerary binding, clRoot feeds headerLayout while clTop feeds rootLayout below.
        // Field names do not line up across the three bindings, so check every chain when changing
        // one.
        headerLayout = audioBinding != null && audioBinding.audioImageLayout != null ? audioBinding.audioImageLayout
                : itineraryBinding != null && itineraryBinding.clRoot != null ? itineraryBinding.clRoot
                : flowBinding  != null ? flowBinding.clAudioTours : null;

        footerLayout = audioBinding != null && audioBinding.videoLayout != null ? audioBinding.videoLayout
                : itineraryBinding != null && itineraryBinding.clVideo != null ? itineraryBinding.clVideo
                : flowBinding != null ? flowBinding.clPackages : null;

        badgeImage = audioBinding != null && audioBinding.thirdIcon != null ? audioBinding.thirdIcon
                : itineraryBinding != null && itineraryBinding.ivPlus != null ? itineraryBinding.ivPlus
                : flowBinding != null ? flowBinding.ivInfoPackages : null;

        if ((audioBinding == null || audioBinding.currentTimeText == null) && itineraryBinding != null) {
            AppCompatTextView currentTime = itineraryBinding.tvTitle;
        }

        listLayout = audioBinding != null && audioBinding.urlLayout != null ? audioBinding.urlLayout
                : itineraryBinding != null && itineraryBinding.clImage != null ? itineraryBinding.clImage
                : flowBinding != null ? flowBinding.clGpsTours : null;
        priceLayout = audioBinding != null && audioBinding.pagerLayout != null ? audioBinding.pagerLayout
                : itineraryBinding != null && itineraryBinding.clBottom != null ? itineraryBinding.clBottom
                : flowBinding != null ? flowBinding.clGallery : null;

        // mapLayout takes the audio binding's headerLayout, not the field of the same name in this
        // class.
        mapLayout = audioBinding != null && audioBinding.headerLayout != null ? audioBinding.headerLayout
                : itineraryBinding != null && itineraryBinding.clContent != null ? itineraryBinding.clContent
                : flowBinding != null ? flowBinding.clExhibition : null;

        timeLayout = audioBinding != null && audioBinding.controllerLayout != null ? audioBinding.controllerLayout
                : itineraryBinding != null && itineraryBinding.clInner != null ? itineraryBinding.clInner
                : flowBinding != null ? flowBinding.clEvent : null;

        // Because the audio binding is tried first, passing it makes rootView its root even when
        // the other bindings are also given. With all three bindings null, rootView is null.
        rootView = audioBinding != null && audioBinding.getRoot() != null ? audioBinding.getRoot()
                : itineraryBinding != null && itineraryBinding.getRoot() != null ? itineraryBinding.getRoot()
                : flowBinding != null ? flowBinding.getRoot() : null;

        rootLayout = audioBinding != null && audioBinding.centerIconLayout != null ? audioBinding.centerIconLayout
                : itineraryBinding != null && itineraryBinding.clTop != null ? itineraryBinding.clTop
                : flowBinding != null ? flowBinding.clRoot : null;
    }

    /**
     * Each getter returns the reference fixed in the constructor, and that reference may be null.
     */
    public ConstraintLayout getHeaderLayout() { return headerLayout; }
    public ConstraintLayout getTimeLayout() { return timeLayout; }
    public ConstraintLayout getMapLayout() { return mapLayout; }
    public ConstraintLayout getPriceLayout() { return priceLayout; }
    public ConstraintLayout getListLayout() { return listLayout; }
    public ConstraintLayout getFooterLayout() { return footerLayout; }
    public ConstraintLayout getRootLayout() { return rootLayout; }
    public ConstraintLayout getCardLayout() { return cardLayout; }
    public AppCompatImageView getPrimaryImage() { return primaryImage; }
    public AppCompatImageView getSecondaryImage() { return secondaryImage; }
    public AppCompatImageView getBadgeImage() { return badgeImage; }
   public View getRootView() { return rootView; }
   public AppCompatTextView getTitleText() {return titleText;}
}
