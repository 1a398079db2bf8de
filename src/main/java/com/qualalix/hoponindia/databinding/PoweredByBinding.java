/*
 * Binds a powered-by row of five slots onto its parent: the root, two images, a linear layout and
 * a text view. Its one bound step resolves the primary color through the left image and hands that
 * int, together with the image view, to ViewExtensionsKt.loadImageFromUrl. The constructor clears
 * tags on the root and left image, registers the root and calls invalidateAll, so the step runs on
 * the next binding pass.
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

import com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt;
import com.museums22.museumsofgujarat.R;

public class PoweredByBinding extends ImageTextRowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 1 has no id entry and is filled from a tagged view; slots 2 to 4 are found by id.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.llPoweredBy, 2);
    sViewsWithIds.put(R.id.tvPoweredBy, 3);
    sViewsWithIds.put(R.id.ivPoweredBy, 4);
  }

  /**
   * -1L sets every bit, so a freshly built binding counts as pending.
   */
  private long mDirtyFlags = -1L;

  public PoweredByBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PoweredByBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[4]
        , (LinearLayout) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    this.rootLayout.setTag(null);
    this.leftImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x1 is the only flag; invalidateAll sets it, so this runs on the first pass and again
    // after each later invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
    int androidxDatabindingViewDataBindingSafeUnboxColorPrimary = ViewDataBinding.getColorFromResource(leftImage, R.color.colorPrimary);

    ViewExtensionsKt.loadImageFromUrl(this.leftImage, androidxDatabindingViewDataBindingSafeUnboxColorPrimary);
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
