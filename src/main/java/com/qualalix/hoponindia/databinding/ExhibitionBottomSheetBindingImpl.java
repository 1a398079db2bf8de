/*
 * Binds a bottom-sheet layout with a pager, tab indicator and text views to the fields of
 * ViewPagerLayoutBinding, and applies one fixed style. The constructor maps the views into a
 * 12-slot array and hands them to the superclass in its parameter order. It then calls
 * invalidateAll, which sets dirty bit 0x1 and requests a rebind, so executeBindings tints the
 * background of tvSubtitle with colorSecondary. No variables or observable fields are tracked, so
 * that pass repeats only when invalidateAll is called again.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt;
import com.google.android.material.tabs.TabLayout;
import com.museums22.museumsofgujarat.R;

public class ExhibitionBottomSheetBindingImpl extends ViewPagerLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 2 to 11 of the bindings array. Slot 0 (the root, clMain) and slot 1
   * (tvSubtitle) are found by their binding tags instead, which is why the constructor clears
   * exactly those two tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.pager, 2);
    sViewsWithIds.put(R.id.vHelper, 3);
    sViewsWithIds.put(R.id.vBottomSheet, 4);
    sViewsWithIds.put(R.id.tabIndicator, 5);
    sViewsWithIds.put(R.id.clContent, 6);
    sViewsWithIds.put(R.id.tvExhibitionName, 7);
    sViewsWithIds.put(R.id.tvFlow, 8);
    sViewsWithIds.put(R.id.tvDescription, 9);
    sViewsWithIds.put(R.id.tvTitle, 10);
    sViewsWithIds.put(R.id.ivBack, 11);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll runs.
   * All reads and writes happen under this instance's lock.
   */
  private long mDirtyFlags = -1L;

  public ExhibitionBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    // The flags are read and cleared under the lock, so an invalidateAll on another thread either
    // lands before this snapshot or leaves a fresh bit for the next pass. For example, after
    // invalidateAll the snapshot is 1, 1 & 0x1 is nonzero and the tint runs; a second call sees 0
    // and skips it.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      final AppCompatTextView textView0 = this.tvSubtitle;
        ViewExtensionsKt.tintTextBackgroundColor(textView0, ViewDataBinding.getColorFromResource(textView0, R.color.colorSecondary));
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

  private ExhibitionBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[11]
        , (ViewPager2) bindings[2]
        , (TabLayout) bindings[5]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[10]
        , (View) bindings[4]
        , (View) bindings[3]
        );
    this.clMain.setTag(null);
    this.tvSubtitle.setTag(null);
    setRootTag(root);
    // Runs last so the tags are cleared and the root tag is set before a rebind is requested.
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
