/*
 * Binds the three-view card layout to the fields of GalleryLastStepItemBinding2. mapBindings fills
 * four slots: 1 to 3 come from the id map, and slot 0 is the root, held here as rootLayout6.
 * Nothing is bound to data, so a binding pass only clears the dirty flag.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class CardItemBinding extends GalleryLastStepItemBinding2 {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slot numbers must match the constructor casts below. Slot 2 is cast to AppCompatImageView, so
   * ivMain must be that type or construction throws ClassCastException.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.clRoot, 1);
    viewsWithIds.put(R.id.ivMain, 2);
    viewsWithIds.put(R.id.tvTitle, 3);
  }

  // views
  private final ConstraintLayout rootLayout6;

  private long dirtyFlags = -1L;

  public CardItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  @Override
  protected void executeBindings() {
    // There are no view updates to apply. Clearing the flag is what makes hasPendingBindings
    // report false afterwards.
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

  private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id as set while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
