/*
 * Maps a pager-plus-player-controls layout onto TourSummaryBinding's fields without binding any
 * data. mapBindings fills 19 slots, 1 to 18 from viewsWithIds and 0 from the root. The private
 * constructor casts each slot to the type the superclass expects. invalidateAll then schedules a
 * pass that only clears the dirty flag, and setVariable accepts every id without effect.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class PagerPlayerBinding extends TourSummaryBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // The constructor below picks slots out of order to fit the superclass parameters, so a new
    // view needs both an entry here and an argument there.
    viewsWithIds.put(R.id.pager, 1);
    viewsWithIds.put(R.id.ivBack, 2);
    viewsWithIds.put(R.id.tvPointName, 3);
    viewsWithIds.put(R.id.ivSearch, 4);
    viewsWithIds.put(R.id.clController, 5);
    viewsWithIds.put(R.id.tvtitle, 6);
    viewsWithIds.put(R.id.tvCurrentTime, 7);
    viewsWithIds.put(R.id.tvTotalTime, 8);
    viewsWithIds.put(R.id.seekbar, 9);
    viewsWithIds.put(R.id.ivPrevious, 10);
    viewsWithIds.put(R.id.ivRewind, 11);
    viewsWithIds.put(R.id.clCenterIcon, 12);
    viewsWithIds.put(R.id.ivPlayPause, 13);
    viewsWithIds.put(R.id.progress, 14);
    viewsWithIds.put(R.id.ivFastForward, 15);
    viewsWithIds.put(R.id.ivNext, 16);
    viewsWithIds.put(R.id.clPager, 17);
    viewsWithIds.put(R.id.tabIndicator, 18);
  }

  // views
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1, so a pass is pending once field initialization runs. invalidateAll in the
   * constructor narrows it to 0x1.
   */
  private long dirtyFlags = -1L;

  public PagerPlayerBinding(DataBindingComponent bindingComponent, View root) {
    // 19 slots: the root at 0 plus the 18 mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
  }

  @Override
  protected void executeBindings() {
    // With nothing to update, the pass just clears the flag so hasPendingBindings turns false.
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

  private PagerPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Worked example: R.id.clCenterIcon is slot 12 and arrives as the first ConstraintLayout
    // argument, while R.id.clPager is slot 17 and arrives as the RoundKornerConsLayout. A
    // mismatched cast throws ClassCastException during construction.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        , (android.widget.ProgressBar) bindings[14]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[9]
        , (com.google.android.material.tabs.TabLayout) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
