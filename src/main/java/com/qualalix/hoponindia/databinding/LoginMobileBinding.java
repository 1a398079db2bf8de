/*
 * Fills an eight-slot array from one walk over the login layout and forwards the views to
 * ActivityLoginFlowTwoBinding. Nothing is bound, so the rebind methods return fixed answers and
 * executeBindings is empty.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

/**
 * Implementation for activity_login_flow_two. Slots 1 and 2 (back icon, button) come from binding
 * tags, slot 0 is the root; the rest are found by id.
 */
public class LoginMobileBinding extends ActivityLoginFlowTwoBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Id entries begin at 3 because slots 0 to 2 hold the views found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvMainImage, 3);
    sViewsWithIds.put(R.id.llBottomContent, 4);
    sViewsWithIds.put(R.id.ivFlag, 5);
    sViewsWithIds.put(R.id.tvCountryCode, 6);
    sViewsWithIds.put(R.id.etMobile, 7);
  }

  public LoginMobileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 is the root, 1 the back icon, 2 the button, and 3 to 7 come from the id map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private LoginMobileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base constructor's order: the button from slot 2, the container from slot
    // 0, then the edit text from slot 7. The nulls fill base fields with no view in this layout.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , null
        , null
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , null
        );
    // Removes the binding tags the runtime used to find the three tagged views.
    this.button.setTag(null);
    this.container.setTag(null);
    this.backIcon.setTag(null);
    // Tags the root so the binding can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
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
    // Accepts any variable id and ignores the value.
    return true;
  }

  @Override
  protected void executeBindings() {
  }
}
