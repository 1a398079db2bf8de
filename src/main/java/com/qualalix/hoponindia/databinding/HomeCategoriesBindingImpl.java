/*
 * Builds the tour options binding by finding twelve views with ids, plus the root, in one walk
 * over the tree. It hands them to ItineraryDetailsBinding's constructor in that constructor's
 * argument order. There are no variables or expressions, so after construction the rebind cycle
 * only schedules an empty executeBindings.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

/**
 * Binding for activity_tour_options_flow_two, which DataBinderMapperImpl creates and the tour
 * options screens cast to ItineraryDetailsBinding. Only the views the base class keeps are passed;
 * the others are null. The sections go to the fields TourOptionViews reads for them (the same
 * order as the flow three binding).
 */
public class HomeCategoriesBindingImpl extends ItineraryDetailsBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
   * start at 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.guideline, 1);
    sViewsWithIds.put(R.id.ivCity, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.clAudioTours, 5);
    sViewsWithIds.put(R.id.clTours, 6);
    sViewsWithIds.put(R.id.clPackages, 7);
    sViewsWithIds.put(R.id.clGpsTours, 8);
    sViewsWithIds.put(R.id.clGallery, 9);
    sViewsWithIds.put(R.id.clExhibition, 10);
    sViewsWithIds.put(R.id.clEvent, 11);
    sViewsWithIds.put(R.id.ivInfoPackages, 12);
  }

  public HomeCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills 13 slots: 0 for the root and 1 to 12 from
    // sViewsWithIds. An id missing from the inflated layout leaves null in its slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private HomeCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 0 because nothing is observed. Each argument is cast from the slot its id
    // maps to: clAudioTours (slot 5) goes first and clEvent (slot 11) second. The nulls fill base
    // fields with no view in this layout.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[7]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[6]
        , (Guideline) bindings[1]
        , null, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3]
        , null, null, null, null, null
        , (AppCompatImageView) bindings[12], null, null
        , null, null, null, null, null, null, null, null
        , null, null, null, null, null, null, null, null, null, null
        , (AppCompatTextView) bindings[4], null, null, null
        );
    // Removes the tag the runtime used to find clTop, once the lookup is done.
    this.clTop.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Only schedules a rebind; with no dirty flags kept, the pass it triggers does nothing.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, since there are no expressions to bring up to date.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variableId without storing the value.
    return true;
  }

  /**
   * Empty, as the layout binds no expressions; callers work with the views through the inherited
   * fields.
   */
  @Override
  protected void executeBindings() {
  }
}
