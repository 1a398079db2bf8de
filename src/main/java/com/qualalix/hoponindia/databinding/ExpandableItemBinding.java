/*
 * Concrete binding for an expandable item layout, built on CardContentBinding. mapBindings fills
 * seven slots: slots 0 and 1 from binding tags and slots 2 to 6 from the id table; the private
 * constructor casts them into the parent's fields. Its one dynamic effect is to tint ivIcon1 with
 * the secondary colour, applied whenever invalidateAll has set dirty bit 0x1 and the next
 * executeBindings pass runs.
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

public class ExpandableItemBinding extends CardContentBinding {

    /**
     * Null because this layout contains no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no bindings go to slots 2 to 6; tagged views take the lower slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clInner, 2);
        sViewsWithIds.put(R.id.ivItem, 3);
        sViewsWithIds.put(R.id.tvItem, 4);
        sViewsWithIds.put(R.id.ivPlus, 5);
        sViewsWithIds.put(R.id.llSubItems, 6);
    }
    /**
     * Pending-work mask; only bit 0x1 is tested, guarded by synchronized(this).
     */
    private long mDirtyFlags;

    public ExpandableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, indices 0 to 6, matching the highest slot in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExpandableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is tracked. The casts fix each slot's view type;
        // the parent constructor's parameter order decides which field each slot fills.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (AppCompatTextView) bindings[4]
            );
        // All bits set until invalidateAll replaces them with 0x1.
        this.mDirtyFlags = -1;
        // Clears the binding tags on the two views that take part in binding, now that they have
        // been located.
        this.clContainer.setTag(null);
        this.ivIcon1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the tint is in place before the first draw.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so an invalidation made during this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With the mask at 0x1 after invalidateAll, the test is nonzero and the tint is applied;
        // after that pass the mask is 0 and nothing runs until the next invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

                com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setImageTintSecondary(this.ivIcon1, ViewDataBinding.getColorFromResource(this.ivIcon1, R.color.colorSecondary));
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, only this binding's own mask decides the answer.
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
                // Assignment sets the mask to exactly 0x1, dropping any other bits.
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
