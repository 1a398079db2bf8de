/*
 * Holds final, non-null references to the six views of the pre-splash layout, so screens can reach
 * them without findViewById. A subclass finds the views and passes them to the constructor once.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the pre-splash screen (activity_pre_splash): logo, app name and the
 * powered-by rows.
 */
public abstract class AboutHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;
  @NonNull
  public final AppCompatImageView ivLogo;
  @NonNull
  public final AppCompatTextView tvAppName;
  @NonNull
  public final LinearLayout llPoweredBy;
  @NonNull
  public final AppCompatTextView tvPoweredBy;
  @NonNull
  public final LinearLayout llPoweredByGuru;

  protected AboutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, AppCompatImageView ivLogo, AppCompatTextView tvAppName,
      LinearLayout llPoweredBy, AppCompatTextView tvPoweredBy, LinearLayout llPoweredByGuru) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivLogo = ivLogo;
    this.tvAppName = tvAppName;
    this.llPoweredBy = llPoweredBy;
    this.tvPoweredBy = tvPoweredBy;
    this.llPoweredByGuru = llPoweredByGuru;
  }
}
