/*
 * Binds a category menu with six entry rows: tours, packages, GPS tours, gallery, exhibition and
 * event. Each row has a container, icon, text column, title, count and arrow. The public
 * constructor collects 42 slots with mapBindings from the ids in sViewsWithIds. The private
 * constructor casts them and passes them by position to ContentHomeBinding. No value is bound to
 * any view, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class CategoryMenuBinding extends ContentHomeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Holds the id-to-slot mapping for slots 1 to 41; filled once in the static block.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, so the binding reports pending bindings until the first executeBindings clears
   * it.
   */
  private long dirtyFlags = -1;

  public CategoryMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 42 slots: index 0 has no id entry and is found by tag, and 1 to 41 come from the map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    // There is nothing to apply. Clearing the flag only makes hasPendingBindings return false
    // until the next invalidateAll.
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
    // Any nonzero value marks the binding pending, since hasPendingBindings tests only for zero.
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  private CategoryMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Arguments line up by position with ContentHomeBinding's constructor. For example,
    // R.id.clEvent maps to 36, so bindings[36] becomes the first argument. Renumbering the map
    // without reordering these casts would throw ClassCastException or hand a view to the wrong
    // field.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[36], (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[6], (Guideline) bindings[1], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[25], (AppCompatImageView) bindings[37], (AppCompatImageView) bindings[31], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[41], (AppCompatImageView) bindings[35], (AppCompatImageView) bindings[29], (AppCompatImageView) bindings[23], (AppCompatImageView) bindings[17], (LinearLayout) bindings[5], (LinearLayout) bindings[32], (LinearLayout) bindings[38], (LinearLayout) bindings[26], (LinearLayout) bindings[20], (LinearLayout) bindings[14], (LinearLayout) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[39], (AppCompatTextView) bindings[40], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[15]
        );
    // Clears the tag mapBindings used to locate this view once it has been resolved.
    this.rootLayout.setTag(null);
    // Registers this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the indices used in the private constructor's casts, one for
    // one.
    sViewsWithIds.put(R.id.guideline, 1);
    sViewsWithIds.put(R.id.ivCity, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.llBottomContent, 5);
    sViewsWithIds.put(R.id.clTours, 6);
    sViewsWithIds.put(R.id.ivAudioTour, 7);
    sViewsWithIds.put(R.id.llTours, 8);
    sViewsWithIds.put(R.id.tvAudioTours, 9);
    sViewsWithIds.put(R.id.tvToursCount, 10);
    sViewsWithIds.put(R.id.ivRightArrow, 11);
    sViewsWithIds.put(R.id.clPackages, 12);
    sViewsWithIds.put(R.id.ivPackages, 13);
    sViewsWithIds.put(R.id.llPackages, 14);
    sViewsWithIds.put(R.id.tvVirtualTour, 15);
    sViewsWithIds.put(R.id.tvPackagesCount, 16);
    sViewsWithIds.put(R.id.ivRightArrow_Package, 17);
    sViewsWithIds.put(R.id.clGpsTours, 18);
    sViewsWithIds.put(R.id.ivGpsTours, 19);
    sViewsWithIds.put(R.id.llGpsTours, 20);
    sViewsWithIds.put(R.id.tvGpsTours, 21);
    sViewsWithIds.put(R.id.tvGpsToursCount, 22);
    sViewsWithIds.put(R.id.ivRightArrow_Gpstour, 23);
    sViewsWithIds.put(R.id.clGallery, 24);
    sViewsWithIds.put(R.id.ivE, 25);
    sViewsWithIds.put(R.id.llG, 26);
    sViewsWithIds.put(R.id.tvG, 27);
    sViewsWithIds.put(R.id.tvGCount, 28);
    sViewsWithIds.put(R.id.ivRightArrow_Gallery, 29);
    sViewsWithIds.put(R.id.clExhibition, 30);
    sViewsWithIds.put(R.id.ivG, 31);
    sViewsWithIds.put(R.id.llE, 32);
    sViewsWithIds.put(R.id.tvE, 33);
    sViewsWithIds.put(R.id.tvECount, 34);
    sViewsWithIds.put(R.id.ivRightArrow_Exhibition, 35);
    sViewsWithIds.put(R.id.clEvent, 36);
    sViewsWithIds.put(R.id.ivEvent, 37);
    sViewsWithIds.put(R.id.llEvent, 38);
    sViewsWithIds.put(R.id.tvEvent, 39);
    sViewsWithIds.put(R.id.tvEventCount, 40);
    sViewsWithIds.put(R.id.ivRightArrow_Event, 41);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever requests a rebind.
        return false;
    }
}
