/*
 * Abstract binding for a tour list-item layout that exposes nine of its views as public fields.
 * The protected constructor takes fifteen views in a fixed positional order from a subclass and
 * keeps only the named ones. The static inflate methods ask the data binding library to build the
 * concrete binding for the gps_tour_list_item_flow_two layout id.
 */
package com.qualalix.hoponindia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.museums22.museumsofgujarat.R;

public abstract class GpsTourListItemFlowTwoBinding extends ViewDataBinding {
   @NonNull
   public final RoundKornerConsLayout cardRoot;

   @NonNull
   public final AppCompatTextView descriptionText;

   @NonNull
   public final AppCompatImageView favouriteImage;

   @NonNull
   public final LinearLayout infoLayout;

   @NonNull
   public final AppCompatImageView mainImage;

   @NonNull
   public final AppCompatTextView priceText;

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final AppCompatTextView timeText;

   @NonNull
   public final AppCompatTextView titleText;

   /**
    * A subclass must pass the views in exactly this order. Swapping two views of the same type
    * still compiles but wires the wrong view to a field. constraintLayout1, constraintLayout2,
    * constraintLayout3, imageView1, imageView2 and imageView5 are accepted but not stored.
    */
   protected GpsTourListItemFlowTwoBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      ConstraintLayout rootLayout,
      ConstraintLayout constraintLayout1,
      ConstraintLayout constraintLayout2,
      RoundKornerConsLayout cardRoot,
      ConstraintLayout constraintLayout3,
      AppCompatImageView imageView1,
      AppCompatImageView imageView2,
      AppCompatImageView mainImage,
      AppCompatImageView favouriteImage,
      AppCompatImageView imageView5,
      LinearLayout infoLayout,
      AppCompatTextView titleText,
      AppCompatTextView priceText,
      AppCompatTextView timeText,
      AppCompatTextView descriptionText
   ) {
      // The base constructor runs before any field is assigned, so the final view fields are unset
      // until it returns.
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
      this.cardRoot = cardRoot;
      this.mainImage = mainImage;
      this.favouriteImage = favouriteImage;
      this.infoLayout = infoLayout;
      this.titleText = titleText;
      this.priceText = priceText;
      this.timeText = timeText;
      this.descriptionText = descriptionText;
   }

   @NonNull
   public static GpsTourListItemFlowTwoBinding inflate(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent,
      boolean attachToParent
   ) {
      // Supplies DataBindingUtil's default component, for callers that have no custom binding
      // component.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static GpsTourListItemFlowTwoBinding inflate(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent,
      boolean attachToParent,
      @Nullable Object component
   ) {
      // Inflates into parent, attaching only when attachToParent is true. The cast throws
      // ClassCastException if the layout's binding is not a subclass of this type.
      return (GpsTourListItemFlowTwoBinding)ViewDataBinding.inflateInternal(
         inflater, R.layout.gps_tour_list_item_flow_two, parent, attachToParent, component
      );
   }
}
