/*
 * Collects the login screen's views (button, text input, icons and texts) into final fields under
 * the names the login code reads. The implementing subclass supplies each view once through the
 * constructor.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;

/**
 * Base binding for the login screen of flow two, with the names LoginViewBindings reads. The
 * round layout, subtitle and close icon are null where the layout has none.
 */
public abstract class ActivityLoginFlowTwoBinding extends ViewDataBinding {
  public final MaterialButton button;
  public final ConstraintLayout container;
  public final AppCompatEditText editText;
  public final AppCompatImageView icon;
  public final AppCompatTextView title;
  /**
   * Callers must null-check roundLayout, subtitle and closeIcon before every use, or a
   * NullPointerException follows.
   */
  @Nullable
  public final RoundKornerConsLayout roundLayout;
  @Nullable
  public final AppCompatTextView subtitle;
  public final AppCompatImageView backIcon;
  @Nullable
  public final AppCompatImageView closeIcon;

  protected ActivityLoginFlowTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ConstraintLayout container, AppCompatEditText editText,
      AppCompatImageView icon, AppCompatTextView title, RoundKornerConsLayout roundLayout,
      AppCompatTextView subtitle, AppCompatImageView backIcon, AppCompatImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.editText = editText;
    this.icon = icon;
    this.title = title;
    this.roundLayout = roundLayout;
    this.subtitle = subtitle;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
  }
}
