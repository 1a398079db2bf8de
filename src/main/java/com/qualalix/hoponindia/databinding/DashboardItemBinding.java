/*
 * Binds a two-slot layout: the root ConstraintLayout and one image view passed to
 * SingleImageBinding. The constructor maps the views, keeps the root in a private field, clears
 * its binding tag and schedules a pass. executeBindings only clears the dirty word, because no
 * view is bound to data.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public  class DashboardItemBinding extends SingleImageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.ivDashboard, 1);
    }

    public DashboardItemBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 2 gives slots 0 and 1. Slot 1 is found by the ivDashboard id, and slot 0, the root,
        // is found by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    // injection constructor
    private DashboardItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                );
        // The parent does not receive slot 0, so it is cast and kept here before its tag is
        // cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Nothing is applied, so a pass just clears the word and hasPendingBindings then returns
        // false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

}
