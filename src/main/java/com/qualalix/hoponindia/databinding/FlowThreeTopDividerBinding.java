/*
 * Base binding for the included divider layout; it declares no view fields and only passes its
 * construction arguments to ViewDataBinding.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FlowThreeTopDividerBinding extends ViewDataBinding {
  protected FlowThreeTopDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
