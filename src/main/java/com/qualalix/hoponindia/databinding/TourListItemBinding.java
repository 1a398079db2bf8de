/*
 * Concrete binding for a tour list item card that maps eighteen slots and passes seventeen of them
 * by position to GpsTourListItemFlowOneBinding, keeping slot 0 as its own root layout. It sets no
 * view values: executeBindings only zeroes the dirty flags, so the binding's job is to locate
 * views and expose them through the parent's fields. The constructor clears the root tag,
 * registers the root and calls invalidateAll, which schedules that single empty pass.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.museums22.museumsofgujarat.R;

public class TourListItemBinding extends GpsTourListItemFlowOneBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Seventeen ids fill slots 1 to 17; slot 0 is the root, so mapBindings is given a count of 18.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.clRoot, 1);
    sViewsWithIds.put(R.id.clContent, 2);
    sViewsWithIds.put(R.id.ivMain, 3);
    sViewsWithIds.put(R.id.ivFavourite, 4);
    sViewsWithIds.put(R.id.vLine, 5);
    sViewsWithIds.put(R.id.clBottom, 6);
    sViewsWithIds.put(R.id.tvTitle, 7);
    sViewsWithIds.put(R.id.llInfo, 8);
    sViewsWithIds.put(R.id.clDistance, 9);
    sViewsWithIds.put(R.id.ivDistance, 10);
    sViewsWithIds.put(R.id.tvDistance, 11);
    sViewsWithIds.put(R.id.clDuration, 12);
    sViewsWithIds.put(R.id.ivDuration, 13);
    sViewsWithIds.put(R.id.tvDuration, 14);
    sViewsWithIds.put(R.id.clStops, 15);
    sViewsWithIds.put(R.id.ivStops, 16);
    sViewsWithIds.put(R.id.tvStops, 17);
  }

  /**
   * Held here because slot 0 is not among the views passed to the parent.
   */
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public TourListItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private TourListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each position must match the parent constructor's parameter list; a slot whose view has
    // another type would throw ClassCastException when the binding is created.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[12]
        , (RoundKornerConsLayout) bindings[1]
        , (ConstraintLayout) bindings[15]
        , (AppCompatImageView) bindings[10]
        , (AppCompatImageView) bindings[13]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[16]
        , (LinearLayout) bindings[8]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[17]
        , (AppCompatTextView) bindings[7]
        , (View) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // No expressions exist, so the pass only clears the flags, which makes hasPendingBindings
    // return false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
