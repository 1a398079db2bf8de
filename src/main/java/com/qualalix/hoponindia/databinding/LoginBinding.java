/*
 * Binds an input screen with a submit button and a second image, applying two resource colors once
 * per invalidation. The constructor maps an eight-slot view array and passes the slots to the
 * parent constructor in its order. It then clears the tags on submitButton, rootLayout and
 * secondImage and calls invalidateAll to schedule the first pass. executeBindings reads and clears
 * the dirty flag under a lock and, if bit 1 was set, tints the button with the secondary color and
 * hands the primary color to the image.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt;
import com.google.android.material.button.MaterialButton;
import com.museums22.museumsofgujarat.R;

public class LoginBinding extends SearchInputBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Starts with every bit set. invalidateAll in the constructor narrows it to 1L, the only bit
    * this class reads.
    */
   private long dirtyFlags = -1L;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Slots 0 to 2 are not listed, because mapBindings fills them from the views' binding tags.
      sViewsWithIds.put(R.id.tvLogin, 3);
      sViewsWithIds.put(R.id.llMobile, 4);
      sViewsWithIds.put(R.id.ivFlag, 5);
      sViewsWithIds.put(R.id.tvCountryCode, 6);
      sViewsWithIds.put(R.id.etMobile, 7);
   }

   public LoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // 8 slots cover indexes 0 to 7, the highest being etMobile at 7.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
   }

   private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(
         bindingComponent,
         root,
         0,
         (MaterialButton)bindings[2],
         (ConstraintLayout)bindings[0],
         (AppCompatEditText)bindings[7],
         (AppCompatImageView)bindings[5],
         (AppCompatImageView)bindings[1],
         (LinearLayout)bindings[4],
         (AppCompatTextView)bindings[6],
         (AppCompatTextView)bindings[3]
      );
      // Removes the binding tags from the three tag-located views now that they are held in
      // fields.
      this.submitButton.setTag(null);
      this.rootLayout.setTag(null);
      this.secondImage.setTag(null);
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Example: right after construction flags is 1L, so both calls run. The stored flag is
      // already 0 before the views are touched, so an invalidateAll arriving meanwhile sets it
      // again and causes another pass instead of being lost.
      if ((flags & 1L) != 0L) {
         ViewExtensionsKt.tintMaterialButtonSecondary(
            this.submitButton, ViewDataBinding.getColorFromResource(this.submitButton, R.color.colorSecondary)
         );
         ViewExtensionsKt.loadImageFromUrl(
            this.secondImage, ViewDataBinding.getColorFromResource(this.secondImage, R.color.colorPrimary)
         );
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // True from invalidateAll until the next executeBindings clears the flag.
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so there are no observed fields whose changes could set a dirty
        // bit.
        return false;
    }
}
