/*
 * Binds a numbered point row of four slots, of which the root, the arrow image and two text views
 * go to the parent, and gives the title view the primary text color. The constructor clears tags
 * on the root and title, registers the root and calls invalidateAll; executeBindings clears the
 * flags under the lock and applies the color only if bit 0x1 was set.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt;
import com.museums22.museumsofgujarat.R;

public class PointNumberItemBinding extends ContentItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 1 has no id entry, so mapBindings fills it from a tagged view; slots 2 and 3 are found by
   * id.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvPointNumber, 2);
    sViewsWithIds.put(R.id.ivRightArrow, 3);
  }

  private long mDirtyFlags = -1L;

  public PointNumberItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PointNumberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Resetting inside the lock keeps a concurrent invalidateAll from being lost between the
      // read and the reset.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
    // Looked up through titleView, so the color comes from that view's context.
    int androidxDatabindingViewDataBindingSafeUnboxColorPrimary = ViewDataBinding.getColorFromResource(titleView, R.color.colorPrimary);

    ViewExtensionsKt.setTextPrimaryColor(this.titleView, androidxDatabindingViewDataBindingSafeUnboxColorPrimary);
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
