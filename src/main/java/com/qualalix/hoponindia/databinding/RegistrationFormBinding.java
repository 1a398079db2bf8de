/*
 * Abstract data-binding base for a registration form. It holds the submit button, the name and
 * phone inputs, a spinner, the back and show-password icons, the user image, and the label and
 * error text views. The fields are filled once by the protected constructor and stay fixed. A
 * subclass supplies the views positionally, and any view not listed here is reached only through
 * the root.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RegistrationFormBinding extends ViewDataBinding {
  public final MaterialButton btnSubmit;

  public final ConstraintLayout clRoot;

  public final AppCompatEditText etName;

  public final AppCompatEditText etPhone;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivShowPassword;

  public final ShapeableImageView ivUserImage;

  public final AppCompatSpinner spinner;

  public final AppCompatTextView tvError;

  public final AppCompatTextView tvMobile;

  public final AppCompatTextView tvName;

  /**
   * The progressBar argument is a LinearLayout, and it is accepted but not kept, so no field
   * exposes it.
   */
  protected RegistrationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, ConstraintLayout clRoot, AppCompatEditText etName,
      AppCompatEditText etPhone, AppCompatImageView ivBack, AppCompatImageView ivShowPassword,
      ShapeableImageView ivUserImage, LinearLayout progressBar, AppCompatSpinner spinner,
      AppCompatTextView tvError, AppCompatTextView tvMobile, AppCompatTextView tvName) {
    // Passes the binding component, root and local field count up, then copies the remaining
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clRoot = clRoot;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivShowPassword = ivShowPassword;
    this.ivUserImage = ivUserImage;
    this.spinner = spinner;
    this.tvError = tvError;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }
}
