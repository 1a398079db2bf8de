/*
 * Exposes the root layout of a player controls view as its one public field. A subclass passes
 * every resolved control view to the protected constructor. The constructor forwards the binding
 * component, root and observable-field count to ViewDataBinding, then keeps the layout given as
 * rootLayout.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public abstract class ExoPlayerControlsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Arguments are positional: the fourth ConstraintLayout, not the first, becomes rootLayout, so
   * reordering the first four changes which container is exposed.
   */
  protected ExoPlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomControls, ConstraintLayout centerControls,
      ConstraintLayout contentLayout, ConstraintLayout rootLayout, TextView position,
      ImageButton previous, AppCompatImageView previousIcon, ImageButton playPause,
      ImageButton next, TextView duration, DefaultTimeBar timeBar, ImageButton forward,
      AppCompatImageView rewindIcon, AppCompatImageView fastForwardIcon,
      AppCompatImageView playIcon, AppCompatImageView pauseIcon, AppCompatImageView nextIcon,
      AppCompatImageView shuffleOn, AppCompatImageView repeatOn, ProgressBar tracksView,
      AppCompatTextView error) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
