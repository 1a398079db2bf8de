/*
 * Binds a list screen of searchable points whose top divider comes from an included layout with
 * its own binding. Invalidation, pending checks and execution are forwarded to that inner binding,
 * so the screen counts as bound only when both are clean. The binding itself applies no values;
 * its executeBindings clears its flags and then runs the included binding.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class SearchPointsBinding extends ActivityGpsTourPointListBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        // Nine slots in all; the include sits inside slot 1, and its binding, for the
        // flow_three_top_divider layout, takes slot 2.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(1, new String[] {"flow_three_top_divider"}, new int[] {2}, new int[] {R.layout.flow_three_top_divider});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.ivBack, 4);
        viewIds.put(R.id.tvTitle, 5);
        viewIds.put(R.id.searchView, 6);
        viewIds.put(R.id.rvPoints, 7);
        viewIds.put(R.id.tvNoData, 8);
    }
    private long dirtyFlags = -1L;

    public SearchPointsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private SearchPointsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 here, and the included binding arrives already created in
        // slot 2.
        super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[7], (androidx.appcompat.widget.SearchView) bindings[6], (androidx.appcompat.widget.Toolbar) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (com.qualalix.hoponindia.databinding.FlowThreeTopDividerBinding) bindings[2]);
        this.dividerContainer.setTag(null);
        this.rootLayout.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(includedTopDivider);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit set; executeBindings clears all bits whichever are set.
                dirtyFlags = 0x2L;
        }
        // Invalidating the inner binding as well means both rebind on the next pass.
        includedTopDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean outer binding still reports pending work while the divider binding has any.
        if (includedTopDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work right after this one clears its own bits.
        ViewDataBinding.executeBindingsOn(this.includedTopDivider);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
