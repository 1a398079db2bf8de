/*
 * Builds the pager screen's binding from an inflated tree. The public constructor maps views into
 * a thirteen-slot array by id or tag, and the private one casts each slot into the base class
 * fields. invalidateAll sets the single dirty bit and schedules a rebind. executeBindings then
 * takes and clears the flags under the lock and, if the bit was set, passes the play icon and the
 * resolved colorSecondary to tintImageBackgroundSecondary. dirtyFlags is the only state shared
 * between whoever calls invalidateAll and the rebind pass.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.museums22.museumsofgujarat.R;

/**
 * Binding of activity_gallery_detail_flow_two over the PagerContentBinding fields; the play icon
 * (ivThumbnail) is its only bound view.
 */
public class PagerContentBindingImpl extends PagerContentBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 before any
    * pass runs.
    */
   private long dirtyFlags = -1L;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Values are bindings-array slots; slots 0 and 1 are the root layout and ivPlay, which
      // have no id entry.
      sViewsWithIds.put(R.id.pager, 2);
      sViewsWithIds.put(R.id.vHelper, 3);
      // Slot 4 is filled by mapBindings, but no field keeps it.
      sViewsWithIds.put(R.id.vBottomSheet, 4);
      sViewsWithIds.put(R.id.tabIndicator, 5);
      sViewsWithIds.put(R.id.clContent, 6);
      sViewsWithIds.put(R.id.tvArtName, 7);
      sViewsWithIds.put(R.id.llBreadScrum, 8);
      sViewsWithIds.put(R.id.tvDescription, 9);
      sViewsWithIds.put(R.id.playerProgress, 10);
      sViewsWithIds.put(R.id.tvTitle, 11);
      sViewsWithIds.put(R.id.ivBack, 12);
   }

   public PagerContentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // Thirteen slots cover indexes 0 to 12, the highest being ivBack.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
   }

   private PagerContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments are cast by slot and must follow the base constructor's order; a wrong slot
      // causes a ClassCastException at inflation.
      super(
         bindingComponent,
         root,
         0,
         (ConstraintLayout)bindings[6],
         (ConstraintLayout)bindings[0],
         (AppCompatImageView)bindings[12],
         (AppCompatImageView)bindings[1],
         (FlexboxLayout)bindings[8],
         (ViewPager2)bindings[2],
         (ProgressBar)bindings[10],
         (TabLayout)bindings[5],
         (AppCompatTextView)bindings[7],
         (AppCompatTextView)bindings[9],
         (AppCompatTextView)bindings[11],
         (View)bindings[3]
      );
      // Tags are cleared only on the views with bound expressions, plus the root.
      this.clRoot.setTag(null);
      this.ivThumbnail.setTag(null);
      // Tags the root with this binding so DataBindingUtil.getBinding on the root returns it.
      setRootTag(root);
      // Schedules the first pass, so the tint is applied after construction without any caller
      // asking.
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized (this) {
         // Copying and clearing under the lock lets the views be touched outside it; an
         // invalidateAll arriving during the pass sets the bit again for the next one.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Runs only when bit 1 is set, that is after invalidateAll, so the background tint is not
      // reapplied on every frame.
      if ((flags & 1L) != 0L) {
         ViewExtensionsKt.tintImageBackgroundSecondary(
            this.ivThumbnail, ViewDataBinding.getColorFromResource(this.ivThumbnail, R.color.colorSecondary)
         );
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // True from invalidateAll until the next executeBindings clears the flags.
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
        // Reports any id as handled without storing it; this binding has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
