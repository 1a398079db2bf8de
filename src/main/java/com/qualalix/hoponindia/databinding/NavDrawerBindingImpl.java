/*
 * Binds a drawer layout (a navigation view, a profile image, a name and a list) to
 * DrawerLayoutBinding and colours its content panel. The constructor maps 8 slots, passes seven of
 * them to the superclass and binds slot 2 with NavHostBinding. invalidateAll then sets dirty bit
 * 0x1, so executeBindings applies colorPrimary to clContent through setGroupBackgroundPrimary.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt;
import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.museums22.museumsofgujarat.R;

public class NavDrawerBindingImpl extends DrawerLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 3 to 7. Slot 0 (drawerLayout) and slot 1 (clContent) are found by their tags,
   * which the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.nav_view, 3);
    sViewsWithIds.put(R.id.ivProfile, 4);
    sViewsWithIds.put(R.id.tvName, 5);
    sViewsWithIds.put(R.id.rvDrawer, 6);
    sViewsWithIds.put(R.id.tvItem, 7);
  }

  /**
   * All bits are set at the start, so the binding is pending before the first invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public NavDrawerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    // After invalidateAll the snapshot is 1, and 1 & 0x1 is nonzero, so the background is set
    // once; the cleared flags stop it repeating until the next invalidation.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      final RoundKornerConsLayout roundKornerConsLayout0 = this.clContent;
        ViewExtensionsKt.setGroupBackgroundPrimary(roundKornerConsLayout0, ViewDataBinding.getColorFromResource(roundKornerConsLayout0, R.color.colorPrimary));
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

  private NavDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundKornerConsLayout) bindings[1]
        , (DrawerLayout) bindings[0]
        , (ShapeableImageView) bindings[4]
        , (NavigationView) bindings[3]
        , (RecyclerView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[5]
        );
    this.clContent.setTag(null);
    this.drawerLayout.setTag(null);
    // The included layout is only bound when it is present in the inflated view.
    if (bindings[2] != null) {
      NavHostBinding.bind((View) bindings[2]);
    }
    setRootTag(root);
    invalidateAll();
  }

    /**
     * Returns false for every id, so a caller sees each variable as not accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
