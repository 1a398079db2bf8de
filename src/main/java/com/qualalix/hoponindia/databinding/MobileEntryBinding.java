/*
 * Gives typed access to a mobile number entry screen's continue button, root layout, number input,
 * flag and back icons, country code text and dropdown icon; the abstract class stores references
 * that a subclass supplies.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MobileEntryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatEditText mobileInput;

  @NonNull
  public final AppCompatImageView flagIcon;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView countryCodeText;

  @NonNull
  public final AppCompatImageView ivDropdown;

  /**
   * llBottomContent is accepted but not stored; the other seven views arrive in the same order as
   * the fields are declared.
   */
  protected MobileEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue, ConstraintLayout layoutRoot, AppCompatEditText mobileInput,
      AppCompatImageView flagIcon, AppCompatImageView ivBack, LinearLayout llBottomContent,
      AppCompatTextView countryCodeText, AppCompatImageView ivDropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.layoutRoot = layoutRoot;
    this.mobileInput = mobileInput;
    this.flagIcon = flagIcon;
    this.ivBack = ivBack;
    this.countryCodeText = countryCodeText;
    this.ivDropdown = ivDropdown;
  }
}
