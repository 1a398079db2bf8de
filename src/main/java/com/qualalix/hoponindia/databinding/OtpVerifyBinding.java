/*
 * Applies theme colors to an OTP entry layout held in OtpBinding's fields. mapBindings fills seven
 * slots: 4 to 6 from viewsWithIds and 0 to 3 from tags on the root and the three views the pass
 * colors. When bit 0x1 is set, executeBindings tints the submit button with the secondary color
 * and gives the back image and subtitle text the primary color. invalidateAll, called once from
 * the constructor, sets that bit.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class OtpVerifyBinding extends OtpBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Only the views the pass leaves alone have ids here. firstPinView in slot 6 reaches the
    // superclass as a PinView.
    viewsWithIds.put(R.id.llBottomContent, 4);
    viewsWithIds.put(R.id.tvEnterOTp, 5);
    viewsWithIds.put(R.id.firstPinView, 6);
  }

  private long dirtyFlags = -1L;

  public OtpVerifyBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // All three colors hang on this single bit, so one invalidateAll reapplies all three together.
    if ((dirtyFlags & 0x1L) != 0) {
      com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.tintMaterialButtonSecondary(this.submitButton, ViewDataBinding.getColorFromResource(this.submitButton, (R.color.colorSecondary)));
      com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setImageTintPrimary(this.backImage, ViewDataBinding.getColorFromResource(this.backImage, (R.color.colorPrimary)));
      com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setTextPrimaryColor(this.subtitleText, ViewDataBinding.getColorFromResource(this.subtitleText, (R.color.colorPrimary)));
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

  private OtpVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, goes straight to the superclass, so this class keeps no root field of its
    // own.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.chaos.view.PinView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Clear the lookup tags on the four tagged views now that their slots are filled.
    this.submitButton.setTag(null);
    this.rootLayout.setTag(null);
    this.backImage.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
