/*
 * Binds a dialog-style input layout and tints its submit button with the secondary color after
 * each invalidation. The constructor fills a seven-slot view array, passes the slots to the parent
 * constructor in order, and clears the tags on submitButton and rootLayout. It then calls
 * invalidateAll to set bit 1 and schedule the first pass. executeBindings takes and clears that
 * bit under the object lock before touching the button.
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

public class TicketCodeBinding extends DialogInputBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Starts at -1L and is set to 1L by the constructor's invalidateAll; bit 1L is the only one
    * tested.
    */
   private long dirtyFlags = -1L;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Slots 0 and 1 are absent here because mapBindings fills them from binding tags.
      sViewsWithIds.put(R.id.llTicket, 2);
      sViewsWithIds.put(R.id.tvTicketPrice, 3);
      sViewsWithIds.put(R.id.tvTitle, 4);
      sViewsWithIds.put(R.id.ivClose, 5);
      sViewsWithIds.put(R.id.etTicketCode, 6);
   }

   public TicketCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // 7 slots cover indexes 0 to 6, the highest being etTicketCode.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   private TicketCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(
         bindingComponent,
         root,
         0,
         (MaterialButton)bindings[1],
         (ConstraintLayout)bindings[0],
         (AppCompatEditText)bindings[6],
         (AppCompatImageView)bindings[5],
         (LinearLayout)bindings[2],
         (AppCompatTextView)bindings[3],
         (AppCompatTextView)bindings[4]
      );
      // Removes the binding tags from the two tag-located views.
      this.submitButton.setTag(null);
      this.rootLayout.setTag(null);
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

      // Example: flags 1L gives 1 & 1 = 1, so the button is tinted. If executeBindings runs again
      // with no new invalidateAll, flags is 0L and nothing changes.
      if ((flags & 1L) != 0L) {
         ViewExtensionsKt.tintMaterialButtonSecondary(
            this.submitButton, ViewDataBinding.getColorFromResource(this.submitButton, R.color.colorSecondary)
         );
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // Reports whether an invalidation has not yet been consumed by executeBindings.
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Setting the bit inside the lock keeps it consistent with the read-and-clear in
         // executeBindings.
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
        // No observed fields exist, so this never requests a rebind.
        return false;
    }
}
