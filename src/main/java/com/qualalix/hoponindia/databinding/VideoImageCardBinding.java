/*
 * Concrete binding for an image card layout with a video container. mapBindings fills five slots:
 * slot 0 is the root found by its binding tag, and slots 1 to 4 come from the id table. The
 * private constructor passes four views to the parent, whose clInner field receives the view with
 * id clImage, and keeps the root as rootLayout. No view properties are bound; executeBindings only
 * clears the dirty mask that invalidateAll sets to 0x1, which is the whole of this binding's
 * pending state.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class VideoImageCardBinding extends MuseumMapImageListItemFlowThreeBinding {

    /**
     * Null because the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table: cardView is 1, clImage is 2, ivMain is 3 and clVideo is 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.clImage, 2);
        sViewsWithIds.put(R.id.ivMain, 3);
        sViewsWithIds.put(R.id.clVideo, 4);
    }
    private final ConstraintLayout rootLayout;
    /**
     * Pending-work mask guarded by synchronized(this); set to 0x1 by invalidateAll and cleared by
     * executeBindings.
     */
    private long mDirtyFlags;

    public VideoImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional mapping: slot 1 becomes cardView, slot 2 (id clImage) becomes clInner, slot 4
        // becomes clVideo and slot 3 becomes ivMain.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (AppCompatImageView) bindings[3]
            );
        // All bits set until invalidateAll replaces them with 0x1.
        this.mDirtyFlags = -1;
        // Root from slot 0, held here so its binding tag can be cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the entire pass; no view is changed, and hasPendingBindings then
        // returns false.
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
                // Assignment sets exactly bit 0x1, so hasPendingBindings reports true until the
                // next pass.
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
