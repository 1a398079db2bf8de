/*
 * Binds a content card layout whose one bound step tints the compound drawables of its title text
 * view with the primary color. The constructor maps eight slots, passes seven views to the parent,
 * keeps slot 0 as the root layout and calls invalidateAll, which sets the single dirty bit and
 * asks for a rebind. On the next pass executeBindings reads and clears the flags under the lock,
 * and only when bit 0x1 was set does it resolve the color and apply the tint.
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
import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.museums22.museumsofgujarat.R;

public class ContentCardBinding extends EventListItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 1 has no id entry, so mapBindings fills it from a tagged view rather than by id; slots 2
   * to 7 are found by id.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.clRoot, 2);
    sViewsWithIds.put(R.id.clContent, 3);
    sViewsWithIds.put(R.id.ivMain, 4);
    sViewsWithIds.put(R.id.vLine, 5);
    sViewsWithIds.put(R.id.clBottom, 6);
    sViewsWithIds.put(R.id.tvTitle, 7);
  }

  private final ConstraintLayout clRoot;

  private long mDirtyFlags = -1L;

  public ContentCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ContentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[3]
        , (RoundKornerConsLayout) bindings[2]
        , (AppCompatImageView) bindings[4]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[7]
        , (View) bindings[5]
        );
    this.clRoot = (ConstraintLayout) bindings[0];
    this.clRoot.setTag(null);
    // Clears the binding tag on the title view after mapping, in the same way as for the root.
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying then zeroing under the lock means a concurrent invalidateAll either lands before
      // the copy and is handled in this pass, or lands after it and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
    // The color is looked up through the title view, so it comes from that view's context and
    // resources.
    int androidxDatabindingViewDataBindingSafeUnboxColorPrimary = ViewDataBinding.getColorFromResource(titleView, R.color.colorPrimary);

    ViewExtensionsKt.tintCompoundDrawablesPrimary(this.titleView, androidxDatabindingViewDataBindingSafeUnboxColorPrimary);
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
