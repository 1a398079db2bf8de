/*
 * Attaches an empty binding to the drawer item layout's root: no views are looked up, nothing is
 * observed, and the rebind cycle does nothing.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for drawer_list_item_flow_three, which DataBinderMapperImpl creates; no screen reads its views, so it only
 * takes the root.
 */
public class ExpandableItemBindingImpl extends ViewDataBinding {
  public ExpandableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero local fields, so no observer is ever registered to reach onFieldChange.
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id, yet stores nothing.
    return true;
  }

  @Override
  protected void executeBindings() {
  }
}
