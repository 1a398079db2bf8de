/*
 * Maps a video controller layout onto PlayerControllerBinding's fields without binding any data.
 * mapBindings fills 21 slots, 1 to 20 from viewsWithIds and 0 from the root. The private
 * constructor casts each slot to the type the superclass declares, mixing platform ImageButton and
 * TextView views with AppCompat ones and an ExoPlayer DefaultTimeBar. Each binding pass only
 * clears the dirty flag, and setVariable accepts every id.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class VideoPlayerBinding extends PlayerControllerBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Each id's slot fixes which cast it meets below. exo_play (slot 15) and exo_pause (slot 16)
    // must be ImageButtons, while ivPlayBgs (slot 14) must be an AppCompatImageView.
    viewsWithIds.put(R.id.clHeaderVideo, 1);
    viewsWithIds.put(R.id.ivBackExo, 2);
    viewsWithIds.put(R.id.tvPointNameExo, 3);
    viewsWithIds.put(R.id.ivSearchExo, 4);
    viewsWithIds.put(R.id.clControllerVideo, 5);
    viewsWithIds.put(R.id.exo_position, 6);
    viewsWithIds.put(R.id.exo_duration, 7);
    viewsWithIds.put(R.id.ivInfo, 8);
    viewsWithIds.put(R.id.ivInfoDummy, 9);
    viewsWithIds.put(R.id.exo_progress, 10);
    viewsWithIds.put(R.id.ivPrevious, 11);
    viewsWithIds.put(R.id.exo_rew, 12);
    viewsWithIds.put(R.id.clCenterIcon, 13);
    viewsWithIds.put(R.id.ivPlayBgs, 14);
    viewsWithIds.put(R.id.exo_play, 15);
    viewsWithIds.put(R.id.exo_pause, 16);
    viewsWithIds.put(R.id.progress, 17);
    viewsWithIds.put(R.id.exo_ffwd, 18);
    viewsWithIds.put(R.id.icNext, 19);
    viewsWithIds.put(R.id.exo_fullscreen_icon, 20);
  }

  // views
  private final ConstraintLayout rootLayout;

  /**
   * Set to -1 after the superclass constructor returns, then to 0x1 by invalidateAll at the end of
   * the private constructor.
   */
  private long dirtyFlags = -1L;

  public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
    // 21 slots: the root at 0 plus 20 mapped views. A smaller count leaves no room for
    // exo_fullscreen_icon at 20.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
  }

  @Override
  protected void executeBindings() {
    // No view updates; clearing the flag is the pass's only effect.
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

  private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass parameters: the first argument is slot 13, clCenterIcon, and
    // the time bar comes from slot 10, exo_progress. A layout view of another type fails the cast
    // here with ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageButton) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (android.widget.ImageButton) bindings[16]
        , (android.widget.ImageButton) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[10]
        , (android.widget.ImageButton) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.ProgressBar) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag runs after the root's tag is cleared, so the root ends up holding this binding.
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
