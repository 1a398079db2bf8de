/*
 * Connects the tours list layout to ToursListBinding and tints the buy button. The constructor
 * maps 8 slots, keeps the root in rootLayout, clears the tags on the root and the button, and
 * calls invalidateAll. That sets dirty bit 0x1, and the next executeBindings passes colorSecondary
 * to tintMaterialButtonSecondary. With no variables or observed fields, the tint is applied once
 * per invalidation.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt;
import com.google.android.material.button.MaterialButton;
import com.museums22.museumsofgujarat.R;

public class ToursListBindingImpl extends ToursListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 2 to 7. The button in slot 1 and the root in slot 0 are found by their tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivDrawer, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.rvTours, 4);
    sViewsWithIds.put(R.id.tvNoData, 5);
    sViewsWithIds.put(R.id.clBuy, 6);
    sViewsWithIds.put(R.id.tvPrice, 7);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set, so hasPendingBindings is true from construction. All reads and
   * writes happen under this instance's lock.
   */
  private long mDirtyFlags = -1L;

  public ToursListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    // For example, invalidateAll stores 1; this snapshot sees that 1 & 0x1 is nonzero, tints the
    // button, and leaves the flags at 0 for later passes.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      final MaterialButton materialButton0 = this.buyButton;
        ViewExtensionsKt.tintMaterialButtonSecondary(materialButton0, ViewDataBinding.getColorFromResource(materialButton0, R.color.colorSecondary));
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
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  private ToursListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        , (ConstraintLayout) bindings[6]
        , (AppCompatImageView) bindings[2]
        , (RecyclerView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[3]
        );
    this.buyButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
