/*
 * Binds a toolbar-and-list screen whose layout includes a divider layout with its own child
 * binding. The include is registered inside the view at slot 1, with its binding placed in slot 2,
 * so mapBindings builds a FlowThreeTopDividerBinding there. Pending checks, invalidation and
 * execution all handle this binding's own dirty word first and then forward to that child. The
 * root at slot 0 is held privately, and the other slots go to the parent's fields.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class ToolbarRecyclerBinding2 extends ToolbarRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Sized to the same eight slots as mapBindings. The include's name, its slot 2 and its
        // layout id are listed in matching positions of the three arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                1 // bundleIndex
                , new String[]{"flow_three_top_divider"}
                , new int[]{2}
                , new int[]{R.layout.flow_three_top_divider});
        // Slots 3 to 7 are the toolbar, drawer icon, title, list and empty-state text, found by
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivDrawer, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.rvEvent, 6);
        sViewsWithIds.put(R.id.tvNoData, 7);
    }

    public ToolbarRecyclerBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indexes 0 to 7, including the included binding at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included divider counts as pending here too, so a rebind of this
        // screen is not skipped while the child is stale.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks this binding dirty. executeBindings tests no bit, so the flag matters
            // only to hasPendingBindings.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so the divider rebinds together with this screen.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped under the lock, as in the other bindings, though only the child's
        // execution follows.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn(child)
        ViewDataBinding.executeBindingsOn(includedBar);
    }

    private ToolbarRecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By sViewsWithIds, slot 1 is clRoot, 4 the drawer icon, 6 the RecyclerView, 3 the
        // Toolbar, 7 the no-data text and 5 the title; slot 2 is the included binding.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (com.qualalix.hoponindia.databinding.FlowThreeTopDividerBinding) bindings[2]
        );
        this.clRoot.setTag(null);
        // The root ConstraintLayout from slot 0 stays private and is reachable only through
        // getRoot.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links includedBar to this binding as its container, so the child runs as part of this
        // binding's passes.
        setContainedBinding(includedBar);
        setRootTag(root);
        // Safe to call here because the super call has already assigned includedBar, which
        // invalidateAll dereferences.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever schedules a rebind.
        return false;
    }
}
