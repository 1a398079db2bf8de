/*
 * Abstract data-binding holder for a home content layout. It covers several containers with paired
 * title and count text views, a ViewPager2 with a TabLayout indicator, a player progress bar, a
 * drawer image and a nested no-internet binding. The single constructor receives every located
 * view in layout order and keeps a subset as public final fields. Screen code reads and updates
 * those fields directly. There is no inflate method, so a concrete subclass supplies the mapped
 * views.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeContentBinding extends ViewDataBinding {
    public final ConstraintLayout clAudioGuide;
    public final ConstraintLayout clEvent;
    public final ConstraintLayout clExhibition;
    public final ConstraintLayout clGallery;
    public final ConstraintLayout clGpsTours;
    /**
     * There are two separate handles for the no-internet case. cl_noInternet is a ConstraintLayout
     * of this layout itself, while viewNoInternet is a nested binding whose own views are reached
     * only through it.
     */
    public final ConstraintLayout cl_noInternet;
    /**
     * clPager is the RoundKornerConsLayout passed first. The second one, roundedLayout, is not
     * kept as a field.
     */
    public final RoundKornerConsLayout clPager;
    public final ConstraintLayout clRoot;
    public final ConstraintLayout clTours;
    public final ConstraintLayout clVirtualTour;
    public final AppCompatImageView ivDrawer;
    public final AppCompatImageView ivVT;
    public final ViewPager2 pager;
    public final ProgressBar playerProgress;
    public final TabLayout tabIndicator;
    /**
     * Title and count views come in pairs: tvAG/tvAGCount, tvVT/tvVTCount, tvTours/tvToursCount
     * and tvGpsTours/tvGpsToursCount. Each text is set separately, so changing one does not update
     * its partner.
     */
    public final AppCompatTextView tvAG;
    public final AppCompatTextView tvAGCount;
    public final AppCompatTextView tvVT;
    public final AppCompatTextView tvVTCount;
    public final AppCompatTextView tvTours;
    public final AppCompatTextView tvToursCount;
    public final AppCompatTextView tvGpsToursCount;
    public final AppCompatTextView tvGpsTours;
    public final NoInternetBaseBinding viewNoInternet;

    /**
     * Arguments follow the layout's order rather than the field order. Many parameters share a
     * type, such as ConstraintLayout, AppCompatImageView and AppCompatTextView. A subclass that
     * shifts one argument still compiles, but every later view of that type ends up in the wrong
     * field.
     */
    protected HomeContentBinding(Object bindingComponent, View view, int i, ConstraintLayout clAudioGuide, ConstraintLayout clEvent,
                              ConstraintLayout clExhibition, ConstraintLayout clGallery, ConstraintLayout clGpsTours, ConstraintLayout cl_noInternet, RoundKornerConsLayout clPager,
                              RoundKornerConsLayout roundedLayout, ConstraintLayout clRoot, ConstraintLayout clTours, ConstraintLayout clVirtualTour, Guideline guideline,
                              AppCompatImageView ivAG, AppCompatImageView ivDrawer, AppCompatImageView ivE, AppCompatImageView ivEvent, AppCompatImageView ivG, AppCompatImageView ivGpsTours, AppCompatImageView ivVT,
                              AppCompatImageView ivTours, AppCompatImageView ivRightArrow,
                              LinearLayout llAG, LinearLayout llBottomContent, LinearLayout llE, LinearLayout llEvent, LinearLayout llG, LinearLayout llGpsTours, LinearLayout llTours, ViewPager2 pager, ProgressBar playerProgress,
                              TabLayout tabIndicator, AppCompatTextView tvTitle, AppCompatTextView tvAG, AppCompatTextView tvE, AppCompatTextView tvAGCount, AppCompatTextView tvECount, AppCompatTextView tvVT,
                              AppCompatTextView tvEvent, AppCompatTextView tvVTCount, AppCompatTextView tvEventCount, AppCompatTextView tvTours, AppCompatTextView tvToursCount, AppCompatTextView tvG,
                              AppCompatTextView tvGpsToursCount, AppCompatTextView tvGCount, AppCompatTextView tvGpsTours, NoInternetBaseBinding viewNoInternet) {
        // ViewDataBinding is constructed first with the component, root and observable local field
        // count. Only afterwards are the fields copied from the arguments.
        super(bindingComponent, view, i);
        this.clAudioGuide = clAudioGuide;
        this.clEvent = clEvent;
        this.clExhibition = clExhibition;
        this.clGallery = clGallery;
        this.clGpsTours = clGpsTours;
        this.cl_noInternet = cl_noInternet;
        this.clPager = clPager;
        this.clRoot = clRoot;
        this.clTours = clTours;
        this.clVirtualTour = clVirtualTour;
        this.ivDrawer = ivDrawer;
        this.ivVT = ivVT;
        this.pager = pager;
        this.playerProgress = playerProgress;
        this.tabIndicator = tabIndicator;
        this.tvAG = tvAG;
        this.tvAGCount = tvAGCount;
        this.tvVT = tvVT;
        this.tvVTCount = tvVTCount;
        this.tvTours = tvTours;
        this.tvToursCount = tvToursCount;
        this.tvGpsToursCount = tvGpsToursCount;
        this.tvGpsTours = tvGpsTours;
        this.viewNoInternet = viewNoInternet;
    }
}
