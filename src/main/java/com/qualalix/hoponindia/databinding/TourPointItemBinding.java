/*
 * Binding for one tour point row. It maps the row's views into a five-slot array and passes them
 * to the parent binding. It then tints the title text with the primary colour. The dirty flag uses
 * one bit, and that bit is set by invalidateAll. executeBindings reads and clears the flag under
 * the object lock before applying the colour.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class TourPointItemBinding extends PointListItemFlowThreeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps ids to slots. Slot 0 is the root, and slot 1 is titleText, which is found by its tag
    // instead of an id. For example, R.id.ivRightArrow maps to slot 4.
    sViewsWithIds.put(R.id.tvPointNumber, 2);
    sViewsWithIds.put(R.id.line, 3);
    sViewsWithIds.put(R.id.ivRightArrow, 4);
  }

  public TourPointItemBinding(DataBindingComponent bindingComponent, View root) {
    // Fills slots 0 to 4 from the root's hierarchy. There are no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TourPointItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the parent's parameters: root, arrow (slot 4), line (slot 3), title (slot
    // 1), then point number (slot 2).
    super(bindingComponent, root, 0
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
          , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
          , (android.view.View) bindings[3]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
          );
    // Removes the lookup tags from the root and title views now that they have been found.
    this.constraintRoot.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Applies colorPrimary to the title text, but only on passes where bit 0 is set.
      com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setTextPrimaryColor(this.titleText, ViewDataBinding.getColorFromResource(this.titleText, R.color.colorPrimary));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
