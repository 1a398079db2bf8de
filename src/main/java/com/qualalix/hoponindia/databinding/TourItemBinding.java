/*
 * Binds a tour card row that has no layout variables. Ten view slots are resolved from the root
 * and passed into ExhibitionItemBinding's fields, and the only binding work tints two views with
 * colorSecondary. As in the other item bindings, one lock-guarded dirty word ties invalidateAll,
 * hasPendingBindings and executeBindings together. The constructor ends by invalidating, so the
 * first pass always applies the colours.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class TourItemBinding extends ExhibitionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 3 to 9 to views found by id. Slots 0, 1 and 2 are the root, tvSubtitle and
     * clImage, whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root ConstraintLayout is held privately rather than through a parent field.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Every bit set means the row counts as pending until the first binding pass clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRoot, 3);
        sViewsWithIds.put(R.id.clContent, 4);
        sViewsWithIds.put(R.id.ivMain, 5);
        sViewsWithIds.put(R.id.vLine, 6);
        sViewsWithIds.put(R.id.clBottom, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tvStatus, 9);
    }

    public TourItemBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the highest index, 9 for tvStatus.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Bit 0x1 is the only flag executeBindings checks.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a concurrent invalidateAll from being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both views take colorSecondary resolved from their own context: clImage as a group
            // background, and tvSubtitle as a tint on its compound drawables.
            com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setGroupBackgroundSecondary(this.clImage, getColorFromResource(this.clImage, R.color.colorSecondary));
            com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.tintCompoundDrawablesPrimary(this.tvSubtitle, getColorFromResource(this.tvSubtitle, R.color.colorSecondary));
        }
    }

    private TourItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By sViewsWithIds, slot 7 is clBottom, 4 clContent, 3 clRoot, 5 ivMain, 9 tvStatus, 8
        // tvTitle and 6 vLine; slots 2 and 1 hold clImage and tvSubtitle.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout) bindings[3]
                , (com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.view.View) bindings[6]
        );
        // Tags used to find clImage, the root and tvSubtitle are cleared before the root is tagged
        // with this binding.
        this.clImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // Invalidating last ensures that all fields are set before a rebind can be requested.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and discards the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }
}
