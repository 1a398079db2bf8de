/*
 * Wires an inflated audio-player layout to the typed view fields of TourDetailBinding4 and keeps
 * one color tint in step with a dirty flag. The public constructor asks
 * ViewDataBinding.mapBindings to fill a 33-slot array, taking slots 2 to 32 from viewsWithIds and
 * slots 0 and 1 from view tags, and the private constructor hands those slots to the superclass.
 * invalidateAll sets bit 0x1 and requests a rebind. executeBindings later takes and clears the
 * flags under the object lock and, when that bit was set, tints previousImage with the primary
 * color.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class AudioPlayerBinding4 extends TourDetailBinding4 {
  /**
   * No included layouts, so mapBindings walks only this layout's own views.
   */
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the bindings array. For example, R.id.pager lands in slot 4
   * and reaches the superclass as the ViewPager2 argument. Slots 0 and 1 have no entry here.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.llMapView, 2);
    viewsWithIds.put(R.id.clAudioImage, 3);
    viewsWithIds.put(R.id.pager, 4);
    viewsWithIds.put(R.id.tabIndicator, 5);
    viewsWithIds.put(R.id.ivClose, 6);
    viewsWithIds.put(R.id.clController, 7);
    viewsWithIds.put(R.id.tvCurrentTime, 8);
    viewsWithIds.put(R.id.tvTotalTime, 9);
    viewsWithIds.put(R.id.seekbar, 10);
    viewsWithIds.put(R.id.ivPrevious, 11);
    viewsWithIds.put(R.id.ivRewind, 12);
    viewsWithIds.put(R.id.clCenterIcon, 13);
    viewsWithIds.put(R.id.ivPlayPause, 14);
    viewsWithIds.put(R.id.progress, 15);
    viewsWithIds.put(R.id.ivFastForward, 16);
    viewsWithIds.put(R.id.ivNext, 17);
    viewsWithIds.put(R.id.vHelper, 18);
    viewsWithIds.put(R.id.llGalleryView, 19);
    viewsWithIds.put(R.id.clPoint, 20);
    viewsWithIds.put(R.id.ivPoint, 21);
    viewsWithIds.put(R.id.vHelper1, 22);
    viewsWithIds.put(R.id.vBottomSheet, 23);
    viewsWithIds.put(R.id.clContent, 24);
    viewsWithIds.put(R.id.tvMuseumName, 25);
    viewsWithIds.put(R.id.tvFlow, 26);
    viewsWithIds.put(R.id.tvDescription, 27);
    viewsWithIds.put(R.id.rvGallery, 28);
    viewsWithIds.put(R.id.clTop, 29);
    viewsWithIds.put(R.id.tvPointName, 30);
    viewsWithIds.put(R.id.ivBack, 31);
    viewsWithIds.put(R.id.ivToggle, 32);
  }

  // views
  private final ConstraintLayout rootLayout;

  /**
   * All bits set means a pass is pending from the start. The private constructor's call to
   * invalidateAll replaces -1 with 0x1 before the object is handed out.
   */
  private long dirtyFlags = -1L;

  /**
   * 33 must exceed the largest slot used, 32, or mapBindings has no room to store ivToggle.
   */
  public AudioPlayerBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, includes, viewsWithIds));
  }

  @Override
  protected void executeBindings() {
    // Copy and then zero the flags inside the lock, so an invalidateAll that arrives while the
    // views are being updated sets a fresh bit for the next pass instead of being wiped out.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Worked case: after invalidateAll the copy is 0x1, 0x1 & 0x1 is nonzero and the tint runs. A
    // second pass with no new invalidation sees 0 and skips it.
    if ((dirtyFlags & 0x1L) != 0) {
      // The color is resolved from R.color.colorPrimary through the view's own context at pass
      // time and handed to the project's tint helper.
      com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setImageTintPrimary(this.previousImage, ViewDataBinding.getColorFromResource(this.previousImage, (R.color.colorPrimary)));
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that executeBindings and invalidateAll use, so it never sees a
    // half-written long.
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
      // Assigns rather than ORs, since 0x1 is the only bit this binding checks.
      dirtyFlags = 0x1L;
    }
    // The flag is set first so the pass that requestRebind schedules finds it.
    requestRebind();
  }

  private AudioPlayerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means there are no observed fields, so onFieldChange has nothing to
    // handle. Arguments follow the superclass parameter list, not slot order.
    super(bindingComponent, root, 0
        , (com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        , (android.widget.ProgressBar) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[28]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[22]
        );
    // The tag that let mapBindings find this view is no longer needed once its slot is filled, so
    // it is cleared.
    this.previousImage.setTag(null);
    // Slot 0 is the layout root.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding as the root's tag, so DataBindingUtil.getBinding on the root returns it.
    setRootTag(root);
    // Marks bit 0x1 so the first binding pass applies the tint.
    invalidateAll();
  }

    /**
     * Returns true for any id and ignores the value. Nothing is stored, and executeBindings reads
     * no variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to invalidate, so every change is reported as
        // unhandled.
        return false;
    }
}
