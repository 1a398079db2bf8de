/*
 * Concrete binding for a layout whose root is a single view that is tinted at bind time, built on
 * FlowThreeTopDividerBinding. mapBindings fills one slot, the root view, which this class keeps as
 * tintedView. invalidateAll sets dirty bit 0x1 and requests a rebind; the next executeBindings
 * pass sets the view's background to the secondary colour through ViewExtensionsKt.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class TintedViewBinding extends FlowThreeTopDividerBinding {

    /**
     * Both tables are null because the layout has no includes and no views found by id, so
     * mapBindings finds the root by its binding tag alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-work mask guarded by synchronized(this); only bit 0x1 is tested.
     */
    private long mDirtyFlags;
    private final View tintedView;

    public TintedViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot, index 0, which is the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TintedViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields and no views passed to the parent; the one view is stored in this
        // class instead.
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = -1;
        // Slot 0 is the root, so tintedView and root refer to the same view.
        this.tintedView = (View) bindings[0];
        this.tintedView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a concurrent invalidation is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after invalidateAll the mask is 0x1, so 0x1 & 0x1 is nonzero and the
        // background is applied once; later passes see 0 and skip it.
        if ((dirtyFlags & 0x1L) != 0) {

                com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setViewBackgroundSecondary(this.tintedView, ViewDataBinding.getColorFromResource(this.tintedView, R.color.colorSecondary));
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the mask with exactly 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
