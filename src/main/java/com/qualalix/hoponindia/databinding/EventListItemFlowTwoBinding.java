/*
 * Declares the typed view references for one list-item layout and the static entry points that
 * inflate it. A subclass supplies the actual views through the protected constructor. The inflate
 * methods pass the layout id to the data binding library, which builds the concrete binding and
 * returns it cast to this type.
 */
package com.qualalix.hoponindia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.museums22.museumsofgujarat.R;

/**
 * Holds five non-null view references and no variables or dirty-flag state of its own; concrete
 * subclasses such as TimeItemBinding add that logic.
 */
public abstract class EventListItemFlowTwoBinding extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout contentLayout;

   @NonNull
   public final AppCompatImageView mainImage;

   @NonNull
   public final RoundKornerConsLayout rootKornerLayout;

   @NonNull
   public final AppCompatTextView timeText;

   @NonNull
   public final AppCompatTextView titleText;

   protected EventListItemFlowTwoBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      ConstraintLayout contentLayout,
      RoundKornerConsLayout rootKornerLayout,
      AppCompatImageView mainImage,
      AppCompatTextView timeText,
      AppCompatTextView titleText
   ) {
      // The base class receives localFieldCount, the number of observable fields a subclass
      // tracks. The view fields are assigned only after this call returns.
      super(bindingComponent, root, localFieldCount);
      this.contentLayout = contentLayout;
      this.rootKornerLayout = rootKornerLayout;
      this.mainImage = mainImage;
      this.timeText = timeText;
      this.titleText = titleText;
   }

   @NonNull
   public static EventListItemFlowTwoBinding inflate(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent,
      boolean attachToParent
   ) {
      // Supplies DataBindingUtil's default component, so callers that have no custom binding
      // component can use this overload.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static EventListItemFlowTwoBinding inflate(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent,
      boolean attachToParent,
      @Nullable Object component
   ) {
      // inflateInternal inflates the event_list_item_flow_two layout id into parent and attaches
      // it only when attachToParent is true. The result is cast to this type, so a layout bound to
      // an unrelated class would fail here with ClassCastException.
      return (EventListItemFlowTwoBinding)ViewDataBinding.inflateInternal(
         inflater, R.layout.event_list_item_flow_two, parent, attachToParent, component
      );
   }
}
