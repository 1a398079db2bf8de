/*
 * Binds a list-item layout with a rounded card, image, title and time text, and has nothing to
 * apply when it rebinds. The constructor maps six slots and passes slots 1 to 5 to the parent
 * constructor. It keeps slot 0 as rootLayout, clears its tag, and then calls invalidateAll.
 * executeBindings only clears the dirty flag, so hasPendingBindings turns false after each pass.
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

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.museums22.museumsofgujarat.R;

public class TimeItemBinding extends EventListItemFlowTwoBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Starts at -1L and becomes 1L in the constructor's invalidateAll; no bit is ever tested.
    */
   private long dirtyFlags = -1L;
   @NonNull
   private final ConstraintLayout rootLayout;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Slot 0 is not listed, because mapBindings fills it from the root view's binding tag.
      sViewsWithIds.put(R.id.clRoot, 1);
      sViewsWithIds.put(R.id.clContent, 2);
      sViewsWithIds.put(R.id.ivMain, 3);
      sViewsWithIds.put(R.id.tvTitle, 4);
      sViewsWithIds.put(R.id.tvTime, 5);
   }

   public TimeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   private TimeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Follows the parent's parameter order, which lists timeText before titleText, so slot 5
      // (tvTime) precedes slot 4 (tvTitle).
      super(
         bindingComponent,
         root,
         0,
         (ConstraintLayout)bindings[2],
         (RoundKornerConsLayout)bindings[1],
         (AppCompatImageView)bindings[3],
         (AppCompatTextView)bindings[5],
         (AppCompatTextView)bindings[4]
      );
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      // Nothing is applied here; clearing the flag is the whole pass.
      synchronized (this) {
         this.dirtyFlags = 0L;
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
         // Only makes hasPendingBindings true until the next executeBindings.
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
        // No field change ever marks this binding dirty.
        return false;
    }
}
