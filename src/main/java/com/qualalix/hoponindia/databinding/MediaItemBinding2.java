/*
 * Binds one media page by filling an eight-slot array from the layout. It passes seven views to
 * FooterBarBinding and keeps the root itself in a private field. A dirty flag guarded by this
 * binding's lock tracks whether a pass is due: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

/**
 * Binds event_media_list_item (one media page: image, play icon with progress, side panels). No
 * expressions are bound.
 */
public class MediaItemBinding2 extends FooterBarBinding {

    /**
     * Null, because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Slot 0 is the tagged root.
        viewIdMap.put(R.id.llLeft, 1);
        viewIdMap.put(R.id.imageOne, 2);
        viewIdMap.put(R.id.clRoot, 3);
        viewIdMap.put(R.id.imageTwo, 4);
        viewIdMap.put(R.id.progressBar, 5);
        viewIdMap.put(R.id.llRight, 6);
        viewIdMap.put(R.id.imageThree, 7);
    }

    /**
     * Nonzero means a pass is due; the initial -1 is replaced by 1 in the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1L;
    /**
     * Not passed to the base class, so the root is kept here and its tag is cleared.
     */
    private final ConstraintLayout rootLayout;

    public MediaItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and the ids at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    private MediaItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the base constructor's: imageOne (2), imageTwo (4), imageThree (7), clRoot (3),
        // llLeft (1), llRight (6), progressBar (5).
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[7]
                , (ConstraintLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[6]
                , (ProgressBar) bindings[5]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with the locked write in invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that guards its writes.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called outside the lock; the base class schedules the pass, which then runs
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
