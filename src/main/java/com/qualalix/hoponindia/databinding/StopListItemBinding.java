/*
 * Concrete binding for a stop list item, built on GallerySelectFloorItemBinding. mapBindings fills
 * ten slots: slot 0 from the root's binding tag and slots 1 to 9 from the id table. The private
 * constructor passes nine views to the parent and keeps the root as its own field. No view
 * properties are bound: executeBindings only clears the dirty mask that invalidateAll sets to 0x1.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class StopListItemBinding extends GallerySelectFloorItemBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Every child view is found by id; only the root (slot 0) is found by its binding tag.
        sViewsWithIds.put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.clContent, 2);
        sViewsWithIds.put(R.id.ivMain, 3);
        sViewsWithIds.put(R.id.vLine, 4);
        sViewsWithIds.put(R.id.clBottom, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.llStop, 7);
        sViewsWithIds.put(R.id.ivCount, 8);
        sViewsWithIds.put(R.id.tvStops, 9);
    }
    /**
     * Root container from slot 0, held here so its binding tag can be cleared.
     */
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public StopListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots, indices 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StopListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Slots are cast in the parent constructor's order, which is not slot
        // order; for example, slot 5 comes first and slot 4 last.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[4]
            );
        // All bits set until invalidateAll replaces them with 0x1.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole pass: hasPendingBindings then reports false until the
        // next invalidateAll.
        synchronized(this) {
                mDirtyFlags = 0;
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
                // Assignment sets exactly bit 0x1, which marks the binding as pending.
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
