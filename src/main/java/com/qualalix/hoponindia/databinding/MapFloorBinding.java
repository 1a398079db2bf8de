/*
 * Implements FlowTwoBinding for the point list screen. mapBindings walks the layout once into an
 * eleven-slot array, and the private constructor casts each slot to the type of the matching base
 * parameter. There are no variables or expressions, so the rebind methods answer with constants
 * and executeBindings does nothing.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.museums22.museumsofgujarat.R;

/**
 * Maps the views of activity_point_list_flow_two onto FlowTwoBinding.
 */
public class MapFloorBinding extends FlowTwoBinding {
    /**
     * Maps id to slot; slot 0 is the root, found by its tag, so the entries start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clMap, 1);
        sViewsWithIds.put(R.id.mapPager, 2);
        sViewsWithIds.put(R.id.clPager, 3);
        sViewsWithIds.put(R.id.tabIndicator, 4);
        sViewsWithIds.put(R.id.searchView, 5);
        sViewsWithIds.put(R.id.rvPoints, 6);
        sViewsWithIds.put(R.id.tvNoData, 7);
        sViewsWithIds.put(R.id.ivScan, 8);
        sViewsWithIds.put(R.id.tvFloorName, 9);
        sViewsWithIds.put(R.id.ivBack, 10);
    }

    public MapFloorBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots hold indexes 0 to 10, the highest being ivBack.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private MapFloorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows FlowTwoBinding's constructor, so clMap (slot 1) becomes clHeaderLayer and
        // clPager (slot 3) becomes clFooterLayer. A slot holding a different view type fails its
        // cast with a ClassCastException at inflation.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[3],
                (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[8], (ViewPager2) bindings[2],
                (RecyclerView) bindings[6], (SearchView) bindings[5], (TabLayout) bindings[4],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Tags the root so the binding can later be fetched from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Empty, since with no expressions there is nothing to write to the views.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because no expression can go stale.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind; since executeBindings is empty, the pass only clears the pending
        // request.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so a caller can tell that no variable was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
