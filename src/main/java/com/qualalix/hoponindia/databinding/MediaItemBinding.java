/*
 * Connects a media item layout to MediaBaseBinding's fields for its image, audio and video rows.
 * mapBindings fills nine slots, 1 to 8 from viewsWithIds and 0 from the root, and the private
 * constructor passes them up by type. Binding passes change no views and only clear the dirty
 * flag, and no variable is accepted.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class MediaItemBinding extends MediaBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Put order does not matter because each id carries its own slot. For example, R.id.llImage is
    // slot 1 and reaches the superclass as the LinearLayout argument.
    viewsWithIds.put(R.id.ivMedia, 2);
    viewsWithIds.put(R.id.ivPlay, 4);
    viewsWithIds.put(R.id.progressBar, 5);
    viewsWithIds.put(R.id.llImage, 1);
    viewsWithIds.put(R.id.llAudio, 3);
    viewsWithIds.put(R.id.ivThumb, 7);
    viewsWithIds.put(R.id.ivVideoPlay, 8);
    viewsWithIds.put(R.id.llVideo, 6);
  }

  // views
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public MediaItemBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots cover indexes 0 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private MediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout. llAudio, slot 3, is expected to be a
    // ConstraintLayout, while llImage, slot 1, is a LinearLayout.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ProgressBar) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unlike the other bindings here, this reports every variable as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
