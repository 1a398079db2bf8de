/*
 * Maps a screen with a map pager, a bottom sheet and a point search list onto typed view fields,
 * applying no values of its own. Its 13 slots come from mapBindings. Slot 0 is the root layout
 * kept here, and slots 1 to 12 are located by view id and handed to the superclass. A binding pass
 * only clears dirtyFlags, so invalidateAll, hasPendingBindings and executeBindings just track
 * whether a pass has been requested.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.tabs.TabLayout;
import com.museums22.museumsofgujarat.R;

public class MapPagerBinding extends SearchListBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Nonzero means a pass is still pending; guarded by this object's lock.
     */
    private long dirtyFlags;

    public MapPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 13 slots: the root at index 0 plus the twelve ids listed in the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so the pass only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending pass, and requestRebind then schedules it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private MapPagerBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings
    ) {
        // 0 means no observed local fields. The argument order follows the superclass constructor,
        // not slot order; for example, slot 12 is passed before slot 3.
        super(
                bindingComponent,
                view,
                0,
                (ConstraintLayout) bindings[1],
                (RoundKornerConsLayout) bindings[4],
                (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[3],
                (ViewPager2) bindings[2],
                (RecyclerView) bindings[9],
                (SearchView) bindings[8],
                (TabLayout) bindings[5],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[10],
                (View) bindings[7],
                (View) bindings[6]
        );
        // Set before invalidateAll so the binding reads as pending at once; invalidateAll then
        // narrows it to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root is the only view located by its binding tag, and this clears that tag.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Each id maps to a slot index in the bindings array, from clMap at 1 to ivBack at 12.
        viewsWithIds.put(R.id.clMap, 1);
        viewsWithIds.put(R.id.mapPager, 2);
        viewsWithIds.put(R.id.ivPoint, 3);
        viewsWithIds.put(R.id.clPager, 4);
        viewsWithIds.put(R.id.tabIndicator, 5);
        viewsWithIds.put(R.id.vHelper, 6);
        viewsWithIds.put(R.id.vBottomSheet, 7);
        viewsWithIds.put(R.id.searchView, 8);
        viewsWithIds.put(R.id.rvPoints, 9);
        viewsWithIds.put(R.id.tvNoData, 10);
        viewsWithIds.put(R.id.tvFloorName, 11);
        viewsWithIds.put(R.id.ivBack, 12);
    }


    /**
     * Takes no variables; any id is reported as accepted and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
