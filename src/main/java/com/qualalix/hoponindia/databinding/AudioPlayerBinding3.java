/*
 * Binds an audio player screen and, on a full bind, tints the location icon with the primary
 * color. The public constructor walks the root view once with mapBindings, which fills a 31-slot
 * array using the id-to-slot numbers in sViewsWithIds. The private constructor casts each slot and
 * passes it by position to TourTabsBinding. Rebinding turns on one dirty bit: invalidateAll sets
 * it and requests a rebind, then executeBindings reads and clears it under the lock. The tint is
 * applied only when that bit was set.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt;
import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.tabs.TabLayout;
import com.museums22.museumsofgujarat.R;

public class AudioPlayerBinding3 extends TourTabsBinding {
  /**
   * No included layouts, so mapBindings gets null and resolves only the views of this layout.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; filled once in the static block before
   * any instance exists.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Slot 0 of the bindings array, which has no id entry and is found by its tag.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1, all bits set, so hasPendingBindings is true even before the constructor calls
   * invalidateAll; only bit 0x1 is ever read.
   */
  private long dirtyFlags = -1;

  public AudioPlayerBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 is the slot count, covering indices 0 to 30 used in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared inside the lock. An invalidateAll that runs after this
    // point sets the bit again and causes another pass, so no request is lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bit 0x1 is the only flag and is set by invalidateAll, so the tint is reapplied after each
    // full invalidation and skipped on passes where nothing is dirty.
    if ((dirtyFlags & 0x1L) != 0) {
      // The color is resolved through the icon's own context, so it follows that context's
      // resources.
      ViewExtensionsKt.setImageTintPrimary(this.ivLocation,
          ViewDataBinding.getColorFromResource(this.ivLocation, R.color.colorPrimary));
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
      dirtyFlags = 1;
    }
    // The flag is set before the rebind is scheduled, so the executeBindings pass that follows is
    // sure to see it.
    requestRebind();
  }

  private AudioPlayerBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Each index comes from sViewsWithIds or from a tag. For example, R.id.pager maps to 5, so
    // bindings[5] is cast to ViewPager2. Changing ids or this order without the other makes these
    // casts throw ClassCastException or pass the wrong view.
    super(bindingComponent, root, 0
        , (RoundKornerConsLayout) bindings[4], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[27], (AppCompatImageView) bindings[29], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[30], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[2], (ViewPager2) bindings[5], (ProgressBar) bindings[16], (RecyclerView) bindings[26], (AppCompatSeekBar) bindings[11], (TabLayout) bindings[6], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[10], (View) bindings[22], (View) bindings[3], (View) bindings[21]
        );
    // Clears the tag mapBindings used to find this view, leaving its tag free for other use.
    this.ivLocation.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links this binding to the root view, so the binding can later be looked up from that view.
    setRootTag(root);
    // Schedules the first bind, which applies the tint because all flags start set.
    invalidateAll();
  }

  static {
    // Slots 0 and 1 are absent here because those views are located by tag rather than by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llMapView, 2);
    sViewsWithIds.put(R.id.vHelper, 3);
    sViewsWithIds.put(R.id.clAudioImage, 4);
    sViewsWithIds.put(R.id.pager, 5);
    sViewsWithIds.put(R.id.tabIndicator, 6);
    sViewsWithIds.put(R.id.ivClose, 7);
    sViewsWithIds.put(R.id.clController, 8);
    sViewsWithIds.put(R.id.tvCurrentTime, 9);
    sViewsWithIds.put(R.id.tvTotalTime, 10);
    sViewsWithIds.put(R.id.seekbar, 11);
    sViewsWithIds.put(R.id.ivPrevious, 12);
    sViewsWithIds.put(R.id.ivRewind, 13);
    sViewsWithIds.put(R.id.clCenterIcon, 14);
    sViewsWithIds.put(R.id.ivPlayPause, 15);
    sViewsWithIds.put(R.id.progress, 16);
    sViewsWithIds.put(R.id.ivFastForward, 17);
    sViewsWithIds.put(R.id.ivNext, 18);
    sViewsWithIds.put(R.id.llGalleryView, 19);
    sViewsWithIds.put(R.id.ivPoint, 20);
    sViewsWithIds.put(R.id.vHelper1, 21);
    sViewsWithIds.put(R.id.vBottomSheet, 22);
    sViewsWithIds.put(R.id.clContent, 23);
    sViewsWithIds.put(R.id.tvMuseumName, 24);
    sViewsWithIds.put(R.id.tvDescription, 25);
    sViewsWithIds.put(R.id.rvGallery, 26);
    sViewsWithIds.put(R.id.clTop, 27);
    sViewsWithIds.put(R.id.tvPointName, 28);
    sViewsWithIds.put(R.id.ivBack, 29);
    sViewsWithIds.put(R.id.ivToggle, 30);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no change ever marks
        // this binding dirty.
        return false;
    }
}
