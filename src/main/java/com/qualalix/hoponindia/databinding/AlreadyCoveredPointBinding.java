/*
 * Binds a tour point list row that has no layout variables. The root view is scanned once into
 * eight view slots, each cast into the parent binding's fields, and the only binding work applies
 * fixed theme colours. One dirty-flag word, guarded by the instance lock, links invalidateAll,
 * hasPendingBindings and executeBindings. Invalidation sets bit 0x1 and schedules a rebind, and
 * the rebind consumes the flags and recolours three views. The public constructor must run first
 * so that mapBindings fills the slot array before the private constructor reads it.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class AlreadyCoveredPointBinding extends GpsTourPointItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 4 to 7 to views found by id. Slots 0 to 3 are the views whose tags the private
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 4);
        sViewsWithIds.put(R.id.tvDistance, 5);
        sViewsWithIds.put(R.id.clAlreadyCovered, 6);
        sViewsWithIds.put(R.id.ivRightArrow, 7);
    }

    public AlreadyCoveredPointBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 8 must exceed the highest index used, 7, or mapBindings would write
        // past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with the swap in executeBindings and the write in
        // invalidateAll, which may run on other threads.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is ever tested in executeBindings, so this one flag is what triggers
            // the recolouring.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidation that arrives during binding
        // sets a fresh flag for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each colour is resolved from the target view's own context: clPlay gets
            // colorSecondary, and clContent and tvDescription get colorPrimary.
            com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setGroupBackgroundSecondary(this.clPlay, getColorFromResource(this.clPlay, R.color.colorSecondary));
            com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setGroupBackgroundPrimary(this.clContent, getColorFromResource(this.clContent, R.color.colorPrimary));
            com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setTextPrimaryColor(this.tvDescription, getColorFromResource(this.tvDescription, R.color.colorPrimary));
        }
    }

    private AlreadyCoveredPointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. By sViewsWithIds, slot 6 is
        // clAlreadyCovered, 7 ivRightArrow, 4 llContent and 5 tvDistance; slot 0 is the root.
        super(bindingComponent, root, 0
                , (com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout) bindings[6]
                , (com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Clearing the tags used during lookup leaves the views untagged, and setRootTag then
        // marks the root with this binding.
        this.clPlay.setTag(null);
        this.clRoot.setTag(null);
        this.clContent.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first pending pass applies the colours.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and ignores the value, since the row keeps no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever triggers a rebind.
        return false;
    }
}
