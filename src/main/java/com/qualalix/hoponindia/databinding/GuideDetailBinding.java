/*
 * Abstract binding for a detail screen. It exposes layouts, a pager with tabs, a progress bar,
 * text views and an included binding as public final fields. It has no inflate helpers, so a
 * concrete subclass must build the view array and pass every view through the protected
 * constructor in its fixed order. Only the named views are kept. The guideline, the numbered
 * image, linear-layout and text views, the unnamed constraintLayout and the two plain views are
 * accepted and then dropped.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds no variables or dirty flags. executeBindings and the invalidation logic come from a
 * subclass, since ViewDataBinding leaves executeBindings abstract.
 */
public abstract class GuideDetailBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView backImage;

   @NonNull
   public final ConstraintLayout bottomLayout;

   @NonNull
   public final ConstraintLayout buttonLayout;

   @NonNull
   public final RoundKornerConsLayout cardLayout;

   @NonNull
   public final AppCompatImageView closeImage;

   @NonNull
   public final AppCompatTextView dateText;

   @NonNull
   public final AppCompatTextView descriptionText;

   @NonNull
   public final AppCompatTextView detailText;

   @NonNull
   public final ConstraintLayout footerLayout;

   @NonNull
   public final ConstraintLayout headerLayout;

   /**
    * Holds the binding of an included layout rather than a View, so the views inside it are
    * reached through this object's own fields.
    */
   @NonNull
   public final NoInternetBaseBinding includedHeader;

   @NonNull
   public final ConstraintLayout listLayout;

   @NonNull
   public final ConstraintLayout mapLayout;

   /**
    * Paired with tabLayout below; any linking of tabs to pages happens outside this class.
    */
   @NonNull
   public final ViewPager2 pager;

   @NonNull
   public final ConstraintLayout pagerLayout;

   @NonNull
   public final AppCompatTextView priceText;

   /**
    * Exposed so that callers can show or hide loading state; this class never changes its
    * visibility.
    */
   @NonNull
   public final ProgressBar progressBar;

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final AppCompatTextView statusText;

   @NonNull
   public final AppCompatTextView subtitleText;

   @NonNull
   public final TabLayout tabLayout;

   @NonNull
   public final AppCompatTextView timeText;

   @NonNull
   public final ConstraintLayout titleLayout;

   @NonNull
   public final AppCompatTextView titleText;

   /**
    * All fifty-seven views arrive positionally, so the order is the contract with subclasses. For
    * example, backImage is the second image parameter and closeImage the seventh, and swapping
    * same-typed arguments compiles but wires the wrong view to a field.
    */
   protected GuideDetailBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      ConstraintLayout rootLayout,
      ConstraintLayout headerLayout,
      ConstraintLayout mapLayout,
      ConstraintLayout pagerLayout,
      ConstraintLayout bottomLayout,
      ConstraintLayout titleLayout,
      RoundKornerConsLayout cardLayout,
      ConstraintLayout buttonLayout,
      ConstraintLayout footerLayout,
      ConstraintLayout listLayout,
      Guideline guideline,
      AppCompatImageView imageView1,
      AppCompatImageView backImage,
      AppCompatImageView imageView3,
      AppCompatImageView imageView4,
      AppCompatImageView imageView5,
      AppCompatImageView imageView6,
      AppCompatImageView closeImage,
      AppCompatImageView imageView8,
      AppCompatImageView imageView9,
      AppCompatImageView imageView10,
      AppCompatImageView imageView11,
      AppCompatImageView imageView12,
      AppCompatImageView imageView13,
      AppCompatImageView imageView14,
      AppCompatImageView imageView15,
      AppCompatImageView imageView16,
      LinearLayout linearLayout1,
      LinearLayout linearLayout2,
      LinearLayout linearLayout3,
      LinearLayout linearLayout4,
      LinearLayout linearLayout5,
      LinearLayout linearLayout6,
      ConstraintLayout constraintLayout,
      LinearLayout linearLayout7,
      LinearLayout linearLayout8,
      ViewPager2 pager,
      ProgressBar progressBar,
      TabLayout tabLayout,
      AppCompatTextView textView1,
      AppCompatTextView titleText,
      AppCompatTextView textView3,
      AppCompatTextView subtitleText,
      AppCompatTextView textView5,
      AppCompatTextView priceText,
      AppCompatTextView textView7,
      AppCompatTextView dateText,
      AppCompatTextView textView9,
      AppCompatTextView timeText,
      AppCompatTextView detailText,
      AppCompatTextView textView12,
      AppCompatTextView descriptionText,
      AppCompatTextView textView14,
      AppCompatTextView statusText,
      View view1,
      NoInternetBaseBinding includedHeader,
      View view2
   ) {
      // localFieldCount goes to the base class unchanged, because this class tracks no fields
      // itself.
      super(bindingComponent, root, localFieldCount);
      // Each of the 24 assignments copies one parameter into its public field. Any parameter not
      // assigned here is unreachable after construction.
      this.rootLayout = rootLayout;
      this.headerLayout = headerLayout;
      this.mapLayout = mapLayout;
      this.pagerLayout = pagerLayout;
      this.bottomLayout = bottomLayout;
      this.titleLayout = titleLayout;
      this.cardLayout = cardLayout;
      this.buttonLayout = buttonLayout;
      this.footerLayout = footerLayout;
      this.listLayout = listLayout;
      this.backImage = backImage;
      this.closeImage = closeImage;
      this.pager = pager;
      this.progressBar = progressBar;
      this.tabLayout = tabLayout;
      // titleText is the second text parameter; the numbered textView parameters around it are
      // discarded.
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.priceText = priceText;
      this.dateText = dateText;
      this.timeText = timeText;
      this.detailText = detailText;
      this.descriptionText = descriptionText;
      this.statusText = statusText;
      // Stored as given; no setContainedBinding call is made for it in this class.
      this.includedHeader = includedHeader;
   }
}
