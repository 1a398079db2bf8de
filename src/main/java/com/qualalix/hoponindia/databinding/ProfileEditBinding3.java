/*
 * Binds a profile edit form and resolves its views into EditFormBinding fields: name and email
 * inputs, a language spinner, profile image, update button and skip text. mapBindings fills 13
 * slots; slots 0 and 1 have no id entry and are found by tag. After each invalidateAll,
 * executeBindings styles formLayout and ivIconTwo from R.color.colorPrimary. A single dirty bit,
 * set under the lock and cleared when read, decides whether that styling runs.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt;
import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.museums22.museumsofgujarat.R;

public class ProfileEditBinding3 extends EditFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, so the binding counts as pending even before the constructor's invalidateAll.
   */
  private long dirtyFlags = -1;

  public ProfileEditBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots, indices 0 to 12, matching the highest slot in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared inside the lock, so an invalidateAll arriving during this
    // pass triggers another pass instead of being dropped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bit 0x1 is the only flag, set by invalidateAll, so both views are restyled after each full
    // invalidation and left alone otherwise.
    if ((dirtyFlags & 0x1L) != 0) {
      ViewExtensionsKt.setGroupBackgroundPrimary(this.formLayout,
          ViewDataBinding.getColorFromResource(this.formLayout, R.color.colorPrimary));
      ViewExtensionsKt.loadImageFromUrl(this.ivIconTwo,
          ViewDataBinding.getColorFromResource(this.ivIconTwo, R.color.colorPrimary));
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
      dirtyFlags = 1;
    }
    requestRebind();
  }

  private ProfileEditBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Arguments are positional against EditFormBinding's constructor. For example,
    // R.id.bUpdateProfile maps to 11, so bindings[11] is cast to MaterialButton as the first
    // argument. Reordering breaks the casts at runtime.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[11], (ConstraintLayout) bindings[0], (RoundKornerConsLayout) bindings[2], (AppCompatEditText) bindings[9], (AppCompatEditText) bindings[7], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1], (ShapeableImageView) bindings[6], (LinearLayout) bindings[5], (AppCompatSpinner) bindings[10], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[4]
        );
    // Both views were found by tag, and their tags are cleared once resolved.
    this.formLayout.setTag(null);
    this.ivIconTwo.setTag(null);
    // Registers this binding on the root view so it can be retrieved from that view.
    setRootTag(root);
    invalidateAll();
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clTop, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.llBottomContent, 5);
    sViewsWithIds.put(R.id.ivProfile, 6);
    sViewsWithIds.put(R.id.etName, 7);
    sViewsWithIds.put(R.id.tvMobileNumber, 8);
    sViewsWithIds.put(R.id.etEmail, 9);
    sViewsWithIds.put(R.id.spLanguage, 10);
    sViewsWithIds.put(R.id.bUpdateProfile, 11);
    sViewsWithIds.put(R.id.tvSkipNow, 12);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }
}
