/*
 * Binds a card-style item layout whose only dynamic work is painting its title with the primary
 * color. The constructor maps the view tree into a ten-slot array, hands the slots to the parent
 * constructor in that constructor's parameter order, and clears helper tags. It then calls
 * invalidateAll, which sets the dirty bit and asks for a rebind. executeBindings later reads and
 * clears that bit under the same object lock used by hasPendingBindings and invalidateAll.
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
import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.museums22.museumsofgujarat.R;

public class FavouriteItemBinding extends AudioTourListItemBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Bit 1L marks the title color as stale. The initial -1L has every bit set and is replaced by
    * 1L when the constructor calls invalidateAll.
    */
   private long dirtyFlags = -1L;
   @NonNull
   private final ConstraintLayout rootConstraintLayout;

   static {
      sIncludes = null;
      // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed, because
      // mapBindings fills them from the views' binding tags.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.clRoot, 2);
      sViewsWithIds.put(R.id.clContent, 3);
      sViewsWithIds.put(R.id.ivMain, 4);
      sViewsWithIds.put(R.id.ivFavourite, 5);
      sViewsWithIds.put(R.id.vLine, 6);
      sViewsWithIds.put(R.id.clBottom, 7);
      sViewsWithIds.put(R.id.tvTitle, 8);
      sViewsWithIds.put(R.id.tvPrice, 9);
   }

   public FavouriteItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // The array size of 10 is one past the highest listed slot, which is 9 for tvPrice.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
   }

   private FavouriteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are passed in the parent constructor's parameter order, not in slot order. Slot 0 is
      // not passed up and is kept here as rootConstraintLayout.
      super(
         bindingComponent,
         root,
         0,
         (ConstraintLayout)bindings[7],
         (ConstraintLayout)bindings[3],
         (RoundKornerConsLayout)bindings[2],
         (AppCompatImageView)bindings[5],
         (AppCompatImageView)bindings[4],
         (AppCompatTextView)bindings[1],
         (AppCompatTextView)bindings[9],
         (AppCompatTextView)bindings[8],
         (View)bindings[6]
      );
      this.rootConstraintLayout = (ConstraintLayout)bindings[0];
      // Removes the tags that mapBindings used to locate these two tag-found views.
      this.rootConstraintLayout.setTag(null);
      this.titleText.setTag(null);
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

      // Example: after invalidateAll, flags is 1L and 1 & 1 is nonzero, so the colorPrimary
      // resource is resolved and applied to the title. A second call with no new invalidation
      // finds 0L and does nothing.
      if ((flags & 1L) != 0L) {
         ViewExtensionsKt.setTextPrimaryColor(
            this.titleText, ViewDataBinding.getColorFromResource(this.titleText, R.color.colorPrimary)
         );
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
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
        // localFieldCount is 0, so no observable field is registered and a change never marks the
        // binding dirty.
        return false;
    }
}
