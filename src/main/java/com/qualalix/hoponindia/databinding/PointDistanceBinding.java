/*
 * Maps the GPS tour point row into a six-slot array and passes the slots to
 * GpsTourPointItemBinding in its parameter order. The class binds no data: invalidateAll only
 * requests a rebind, that pass calls the empty executeBindings, and hasPendingBindings is always
 * false, so nothing here keeps state.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.museums22.museumsofgujarat.R;

/**
 * Binding for gps_tour_point_list_item_flow_one, which DataBinderMapperImpl creates and
 * GpsTourPointItemBinding.inflate casts to. Slots 1 and 2 are the tagged start and resume markers.
 */
public class PointDistanceBinding extends GpsTourPointItemBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvPointName, 3);
    sViewsWithIds.put(R.id.tvDistance, 4);
    sViewsWithIds.put(R.id.clAlreadyCovered, 5);
  }

  public PointDistanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root and slots 3 to 5 come from the id map, so six slots cover indexes 0 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private PointDistanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // This layout has no arrow image and no info row; the base class does not keep them.
    super(bindingComponent, root, 0
        , (RoundKornerConsLayout) bindings[5]
        , (RoundKornerConsLayout) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (RoundKornerConsLayout) bindings[1]
        , null
        , null
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        );
    // Clears the binding tags that mapBindings read, then tags the root with this binding for
    // DataBindingUtil.getBinding.
    this.clDuration.setTag(null);
    this.clContent.setTag(null);
    this.clDistance.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports any id as handled without storing it, as there are no variable fields.
    return true;
  }

  @Override
  protected void executeBindings() {
  }
}
