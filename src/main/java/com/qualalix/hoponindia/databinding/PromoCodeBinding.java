/*
 * Colors the button and text of a promo-code input dialog held in InputDialogBinding's fields.
 * mapBindings fills eight slots: 4 to 7 from viewsWithIds, and 0 to 3 from tags on the root and
 * the three views recolored. Each pass with bit 0x1 set gives confirmButton the secondary tint and
 * gives titleText and messageText the primary text color. The constructor sets that bit through
 * invalidateAll.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class PromoCodeBinding extends InputDialogBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // etPromoCode in slot 5 reaches the superclass as an AppCompatEditText, so the layout must use
    // that type.
    viewsWithIds.put(R.id.llPromocode, 4);
    viewsWithIds.put(R.id.etPromoCode, 5);
    viewsWithIds.put(R.id.clBuy, 6);
    viewsWithIds.put(R.id.tvPrice, 7);
  }

  private long dirtyFlags = -1L;

  public PromoCodeBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots, 0 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // A second pass without another invalidateAll sees 0 here and leaves the colors as they are.
    if ((dirtyFlags & 0x1L) != 0) {
      // Each color is resolved through its own view's context at pass time.
      com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.tintMaterialButtonSecondary(this.confirmButton, ViewDataBinding.getColorFromResource(this.confirmButton, (R.color.colorSecondary)));
      com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setTextPrimaryColor(this.titleText, ViewDataBinding.getColorFromResource(this.titleText, (R.color.colorPrimary)));
      com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setTextPrimaryColor(this.messageText, ViewDataBinding.getColorFromResource(this.messageText, (R.color.colorPrimary)));
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private PromoCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is the third argument.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Clear the four lookup tags before storing this binding on the root.
    this.confirmButton.setTag(null);
    this.dialogLayout.setTag(null);
    this.titleText.setTag(null);
    this.messageText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
