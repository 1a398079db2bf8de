/*
 * Binding for the audio player layout. It locates every view in one pass and hands the views to
 * AudioPlayerBaseBinding. It also tints the cover image with the primary colour. The static table
 * maps layout ids to slot numbers. The constructor uses that table to fill an array of 21 slots,
 * casts each slot to its widget type, and then schedules a first binding pass. The dirty flag is
 * read and cleared under the object lock. The only thing a binding pass does is apply the tint.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class AudioPlayerBinding extends AudioPlayerBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root and slot 1
    // is ivCover, which are not in this table and are found by their tags. For example,
    // R.id.seekbar maps to 13, so the seek bar lands in bindings[13] and becomes the seekbar
    // argument below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 7);
    sViewsWithIds.put(R.id.clHeader, 6);
    sViewsWithIds.put(R.id.tvPointName, 8);
    sViewsWithIds.put(R.id.ivSearch, 9);
    sViewsWithIds.put(R.id.pager, 2);
    sViewsWithIds.put(R.id.clPager, 3);
    sViewsWithIds.put(R.id.tabIndicator, 4);
    sViewsWithIds.put(R.id.tvDescription, 5);
    sViewsWithIds.put(R.id.clController, 10);
    sViewsWithIds.put(R.id.tvCurrentTime, 11);
    sViewsWithIds.put(R.id.tvTotalTime, 12);
    sViewsWithIds.put(R.id.seekbar, 13);
    sViewsWithIds.put(R.id.ivPrevious, 14);
    sViewsWithIds.put(R.id.ivRewind, 15);
    sViewsWithIds.put(R.id.clCenterIcon, 16);
    sViewsWithIds.put(R.id.ivPlayPause, 17);
    sViewsWithIds.put(R.id.progress, 18);
    sViewsWithIds.put(R.id.ivFastForward, 19);
    sViewsWithIds.put(R.id.ivNext, 20);
  }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public AudioPlayerBinding(DataBindingComponent bindingComponent, View root) {
    // Walks the root's view hierarchy once and fills a 21-element array, indexes 0 to 20, using
    // sIncludes (null, so there are no included layouts) and the id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private AudioPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order, not slot order. A slot number that
    // does not match the table, or a wrong cast, fails with ClassCastException or passes null.
    super(bindingComponent, root, 0
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
          , (com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout) bindings[3]
          , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
          , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
          , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
          , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
          , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
          , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
          , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
          , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
          , (androidx.viewpager2.widget.ViewPager2) bindings[2]
          , (android.widget.ProgressBar) bindings[18]
          , (androidx.appcompat.widget.AppCompatSeekBar) bindings[13]
          , (com.google.android.material.tabs.TabLayout) bindings[4]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
          );
    // Clears the lookup tags on the tagged views after they have been found, so the tags do not
    // linger on the views.
    this.ivCover.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flag value with bit 0 and requests the first binding pass,
    // which applies the tint.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag this binding uses. Setting it marks the tint for the next pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot of the flags and clears them in one locked step, so any invalidation that
      // arrives during the pass is kept for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Looks up colorPrimary through the view's context and applies it as the cover image's tint.
      // This runs only on passes where bit 0 was set.
      com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setImageTintPrimary(this.ivCover, ViewDataBinding.getColorFromResource(this.ivCover, R.color.colorPrimary));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables. This method accepts any id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever requests a rebind. This matches the zero local
        // field count.
        return false;
    }
}
