/*
 * Connects an inflated exhibition-list screen to typed view fields. The public constructor has
 * mapBindings fill an 8-slot array, and the private constructor hands slots 1 to 7 to the
 * superclass while keeping slot 0 as the root. Slot 2 holds the binding of the included
 * flow_three_top_divider layout. That child is registered so binding passes, pending checks and
 * invalidation all reach it. The screen has no variables of its own, so dirtyFlags only records
 * that a pass was requested.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.museums22.museumsofgujarat.R;

public class ExhibitionListBinding extends ListScreenBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Pending-work bits, read and written under this object's lock; any nonzero value means a pass
     * is still owed.
     */
    private long dirtyFlags;

    public ExhibitionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 8 is the slot count, so the array runs from index 0 to 7. Slots not listed in
        // viewsWithIds (0, 1 and 2) are located by mapBindings through the layout's binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are cleared, since this binding has nothing of its own to apply; the
            // pass then forwards to the included divider.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.topDivider);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        // Pending work in the included divider keeps this binding pending even when its own flags
        // are 0.
        if (this.topDivider.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true; executeBindings does not test which
            // bit is set.
            this.dirtyFlags = 2;
        }
        this.topDivider.invalidateAll();
        requestRebind();
    }

    private ExhibitionListBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings
    ) {
        // The 1 is the count of observed local fields given to ViewDataBinding, matching the one
        // contained binding. Slot 2 is cast to the divider binding that the includes table builds.
        super(
                bindingComponent,
                view,
                1,
                (ConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[4],
                (RecyclerView) bindings[6],
                (Toolbar) bindings[3],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[5],
                (FlowThreeTopDividerBinding) bindings[2]
        );
        // All bits are set so the binding reads as pending from construction; invalidateAll below
        // replaces this with 2.
        this.dirtyFlags = -1L;
        // Removes the binding tag mapBindings used to find this view.
        this.clRoot.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Registers the divider as a child binding so it is tracked together with this one.
        setContainedBinding(this.topDivider);
        setRootTag(view);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts iVar = new ViewDataBinding.IncludedLayouts(8);
        includes = iVar;
        // The include sits inside the view at slot 1, and its binding is placed in slot 2.
        iVar.setIncludes(1, new String[]{"flow_three_top_divider"}, new int[]{2}, new int[]{R.layout.flow_three_top_divider});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Each put maps a view id to its slot, from toolbar at 3 to tvNoData at 7.
        sparseIntArray.put(R.id.toolbar, 3);
        sparseIntArray.put(R.id.ivDrawer, 4);
        sparseIntArray.put(R.id.tvTitle, 5);
        sparseIntArray.put(R.id.rvExhibition, 6);
        sparseIntArray.put(R.id.tvNoData, 7);
    }


    /**
     * Stores nothing and reports true for any variable id.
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
