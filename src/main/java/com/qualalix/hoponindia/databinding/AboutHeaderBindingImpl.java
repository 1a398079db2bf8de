/*
 * Builds the pre-splash binding by having mapBindings scan the inflated tree once into a slot
 * array, then feeding the slots to the base constructor in order. The layout binds no data, so the
 * rebind cycle runs with nothing to do.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

/** Implementation for activity_pre_splash: every view is found by id; the layout has no variables. */
public class AboutHeaderBindingImpl extends AboutHeaderBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its array slot. Slot 0 is absent because mapBindings puts the root
    // there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLogo, 1);
    sViewsWithIds.put(R.id.tvAppName, 2);
    sViewsWithIds.put(R.id.llPoweredBy, 3);
    sViewsWithIds.put(R.id.tvPoweredBy, 4);
    sViewsWithIds.put(R.id.llPoweredByGuru, 5);
  }

  public AboutHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots cover indexes 0 to 5. A view whose id is missing from the layout leaves its slot
    // null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private AboutHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        );
    // Clears the root's lookup tag once the view is held in clRoot.
    this.clRoot.setTag(null);
    // Stores this binding on the root, so it can be retrieved from the view later.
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
    // Reports every variable as accepted, even though none is stored.
    return true;
  }

  @Override
  protected void executeBindings() {
  }
}
