/*
 * Binds a two-slot video player layout, the root and a PlayerView, onto VideoPlayerBinding2 and
 * sets no view values. The constructor clears the root tag, registers the root and calls
 * invalidateAll; executeBindings only zeroes the flags, so hasPendingBindings is true until that
 * first pass and false after it.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.museums22.museumsofgujarat.R;

public class VideoPlayerBinding3 extends VideoPlayerBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the player view is found by id; slot 0 is the root, hence the count of 2.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.playerView, 1);
  }

  private long mDirtyFlags = -1L;

  public VideoPlayerBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private VideoPlayerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (PlayerView) bindings[1]
        );
    // rootLayout is a parent field, so its tag can only be cleared after super returns.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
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
