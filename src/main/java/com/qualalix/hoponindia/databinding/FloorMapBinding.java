/*
 * Binds a screen layout that contains one included sub-layout and tints its toolbar with the
 * primary color. The static block tells mapBindings that the view in slot 2 includes the
 * flow_three_top_divider layout, whose binding is placed in slot 3. The constructor registers that
 * binding as a contained binding. Invalidation, pending checks and execution all forward to the
 * included binding, so this binding counts as settled only when its own flag and the child's
 * pending state are both clear.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt;
import com.google.android.material.tabs.TabLayout;
import com.museums22.museumsofgujarat.R;

public class FloorMapBinding extends SearchListBinding2 {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long dirtyFlags = -1L;
   @NonNull
   private final ConstraintLayout rootConstraintLayout;

   static {
      // Sized to 17, matching the bindings array that the public constructor asks mapBindings to
      // build.
      sIncludes = new ViewDataBinding.IncludedLayouts(17);
      int[] includeIndexes = new int[]{3};
      int[] includeLayouts = new int[1];
      includeLayouts[0] = R.layout.flow_three_top_divider;
      // Index 2 is the containing view. The three arrays are parallel, so the name, slot 3 and the
      // layout id at position 0 all describe the same include.
      sIncludes.setIncludes(2, new String[]{"flow_three_top_divider"}, includeIndexes, includeLayouts);
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.ivBack, 4);
      sViewsWithIds.put(R.id.tvFloorName, 5);
      sViewsWithIds.put(R.id.ivScan, 6);
      sViewsWithIds.put(R.id.clMap, 7);
      sViewsWithIds.put(R.id.mapPager, 8);
      sViewsWithIds.put(R.id.clPager, 9);
      sViewsWithIds.put(R.id.tabIndicator, 10);
      sViewsWithIds.put(R.id.vHelper, 11);
      sViewsWithIds.put(R.id.vBottomSheet, 12);
      sViewsWithIds.put(R.id.vLine, 13);
      sViewsWithIds.put(R.id.searchView, 14);
      sViewsWithIds.put(R.id.rvPoints, 15);
      sViewsWithIds.put(R.id.tvNoData, 16);
   }

   public FloorMapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // 17 slots cover indexes 0 to 16, the highest being tvNoData at 16.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
   }

   private FloorMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Passes a localFieldCount of 1 to the base class. The included binding arrives as slot 3,
      // cast to FlowThreeTopDividerBinding.
      super(
         bindingComponent,
         root,
         1,
         (ConstraintLayout)bindings[2],
         (ConstraintLayout)bindings[7],
         (ConstraintLayout)bindings[9],
         (AppCompatImageView)bindings[4],
         (AppCompatImageView)bindings[6],
         (ViewPager2)bindings[8],
         (RecyclerView)bindings[15],
         (SearchView)bindings[14],
         (TabLayout)bindings[10],
         (Toolbar)bindings[1],
         (AppCompatTextView)bindings[5],
         (AppCompatTextView)bindings[16],
         (View)bindings[12],
         (FlowThreeTopDividerBinding)bindings[3],
         (View)bindings[11],
         (View)bindings[13]
      );
      this.rootLayout.setTag(null);
      this.rootConstraintLayout = (ConstraintLayout)bindings[0];
      this.rootConstraintLayout.setTag(null);
      this.toolbar.setTag(null);
      // Links includedLayout to this binding as its container, so the include is handled as part
      // of this binding.
      this.setContainedBinding(this.includedLayout);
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

      // The toolbar uses bit 2L. invalidateAll sets exactly that value, so each invalidation
      // repaints the toolbar background once.
      if ((flags & 2L) != 0L) {
         ViewExtensionsKt.setToolbarPrimaryBackground(
            this.toolbar, ViewDataBinding.getColorFromResource(this.toolbar, R.color.colorPrimary)
         );
      }

      // Runs outside the flag check, so the included binding applies its own pending changes on
      // every pass, even when this binding had none.
      ViewDataBinding.executeBindingsOn(this.includedLayout);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Still pending if the included binding has work, even when this binding's flags are clear.
      return this.includedLayout.hasPendingBindings() ? true : false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      // Invalidating the child as well means a full refresh updates both layouts before
      // requestRebind schedules the pass.
      this.includedLayout.invalidateAll();
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is acted on here, so observable changes never set a dirty bit.
        return false;
    }
}
