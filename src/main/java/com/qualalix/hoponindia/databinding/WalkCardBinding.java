/*
 * Binds a card layout with a button, image, title, price and walks text, tinting the button with
 * the secondary color on each invalidation. The constructor maps ten slots and passes all but slot
 * 0 to the parent constructor. It keeps slot 0 as rootLayout, clears the tags on materialButton
 * and rootLayout, and calls invalidateAll. executeBindings then consumes bit 1 under the object
 * lock shared with hasPendingBindings and invalidateAll.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt;
import com.google.android.material.button.MaterialButton;
import com.museums22.museumsofgujarat.R;

public class WalkCardBinding extends PackagesListItemFlowThreeBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Starts with every bit set; the constructor's invalidateAll replaces it with 1L.
    */
   private long dirtyFlags = -1L;
   @NonNull
   private final ConstraintLayout rootLayout;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Slots 0 and 1 are not listed, because mapBindings fills them from binding tags.
      sViewsWithIds.put(R.id.clRoot, 2);
      sViewsWithIds.put(R.id.clContent, 3);
      sViewsWithIds.put(R.id.ivMain, 4);
      sViewsWithIds.put(R.id.vLine, 5);
      sViewsWithIds.put(R.id.clBottom, 6);
      sViewsWithIds.put(R.id.tvTitle, 7);
      sViewsWithIds.put(R.id.tvWalks, 8);
      sViewsWithIds.put(R.id.tvPrice, 9);
   }

   public WalkCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // 10 slots cover indexes 0 to 9, the highest being tvPrice.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
   }

   private WalkCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(
         bindingComponent,
         root,
         0,
         (MaterialButton)bindings[1],
         (ConstraintLayout)bindings[6],
         (ConstraintLayout)bindings[3],
         (ConstraintLayout)bindings[2],
         (AppCompatImageView)bindings[4],
         (AppCompatTextView)bindings[9],
         (AppCompatTextView)bindings[7],
         (AppCompatTextView)bindings[8],
         (View)bindings[5]
      );
      // materialButton is already assigned by the parent constructor, so its tag can be cleared
      // before this class assigns rootLayout.
      this.materialButton.setTag(null);
      this.rootLayout = (ConstraintLayout)bindings[0];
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

      // Example: after invalidateAll, flags is 1L, so the colorSecondary resource is resolved and
      // applied to the button. The stored flag is already 0, so a concurrent invalidateAll
      // schedules a fresh pass.
      if ((flags & 1L) != 0L) {
         ViewExtensionsKt.tintMaterialButtonSecondary(
            this.materialButton, ViewDataBinding.getColorFromResource(this.materialButton, R.color.colorSecondary)
         );
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // True only between an invalidateAll and the executeBindings that consumes it.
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
        // localFieldCount is 0, so no field change is ever reported as dirtying the binding.
        return false;
    }
}
