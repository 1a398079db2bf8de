/*
 * Binds a tours list screen with a purchase area, nine slots in all, onto CardButtonListBinding
 * and tints its action button with the secondary color. The constructor passes eight views to the
 * parent, keeps slot 0 in its own rootLayout8 field, clears binding tags on the button and root,
 * registers the root and calls invalidateAll. The tint is applied in executeBindings whenever the
 * single dirty bit was set.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt;
import com.google.android.material.button.MaterialButton;
import com.museums22.museumsofgujarat.R;

public class ToursListBinding2 extends CardButtonListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 1 has no id entry and is filled from a tagged view; slots 2 to 8 are found by id.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivDrawer, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.rvTours, 4);
    sViewsWithIds.put(R.id.tvNoData, 5);
    sViewsWithIds.put(R.id.clBuy, 6);
    sViewsWithIds.put(R.id.cvBuy, 7);
    sViewsWithIds.put(R.id.tvPrice, 8);
  }

  private final ConstraintLayout rootLayout8;

  private long mDirtyFlags = -1L;

  public ToursListBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ToursListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        , (ConstraintLayout) bindings[6]
        , (CardView) bindings[7]
        , (AppCompatImageView) bindings[2]
        , (RecyclerView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[3]
        );
    // actionButton is a parent field, so its tag can only be cleared after super has run.
    this.actionButton.setTag(null);
    this.rootLayout8 = (ConstraintLayout) bindings[0];
    this.rootLayout8.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing in one locked step means an invalidateAll racing with this pass is not
      // lost.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
    // Resolved through the button's own context before being handed to the tint helper.
    int androidxDatabindingViewDataBindingSafeUnboxColorSecondary = ViewDataBinding.getColorFromResource(actionButton, R.color.colorSecondary);

    ViewExtensionsKt.tintMaterialButtonSecondary(this.actionButton, androidxDatabindingViewDataBindingSafeUnboxColorSecondary);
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
