/*
 * Exposes the back button and the code scanner view of a scanner screen as public final fields
 * that a subclass constructor fills once.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;

public abstract class ScannerBinding extends ViewDataBinding {

  public final AppCompatImageView ivBack;

  public final CodeScannerView scannerView;

  protected ScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, CodeScannerView scannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.scannerView = scannerView;
  }
}
