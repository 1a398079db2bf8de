/*
 * Binds a tour-point list card whose rounded containers are tinted after each invalidation, one
 * with the primary and one with the secondary colour. The public constructor fills six slots with
 * mapBindings. Slots 0 to 2 are found by binding tag and slots 3 to 5 by id. The root view at slot
 * 0 is passed to the superclass instead of being kept in a field here. dirtyFlags carries each
 * invalidateAll request to executeBindings.
 */
package com.qualalix.hoponindia.databinding;

import static com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setGroupBackgroundPrimary;
import static com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setGroupBackgroundSecondary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.museums22.museumsofgujarat.R;

public class PointCoveredBinding extends GpsTourPointListItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * Pending bits; value 1 means both tints still have to be applied.
     */
    private long dirtyFlags;

    public PointCoveredBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 6 slots, indices 0 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under one lock, so no request is lost between reading and
            // clearing.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, after invalidateAll the flags are 1 and both calls run, while a repeat pass
        // with flags 0 does nothing. Each colour is looked up from the view's resources when it is
        // applied.
        if ((dirtyFlags & 1L) != 0) {
            setGroupBackgroundSecondary(this.cardImageContainer, ViewDataBinding.getColorFromResource(this.cardImageContainer, R.color.colorSecondary));
            setGroupBackgroundPrimary(this.cardTop, ViewDataBinding.getColorFromResource(this.cardTop, R.color.colorPrimary));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-bits value from construction with the single bit executeBindings
            // tests.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private PointCoveredBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings
    ) {
        // Argument order is set by the superclass: slot 0, the root, is passed third. No local
        // fields are observed.
        super(
                bindingComponent,
                view,
                0,
                (RoundKornerConsLayout) bindings[5],
                (RoundKornerConsLayout) bindings[2],
                (ConstraintLayout) bindings[0],
                (RoundKornerConsLayout) bindings[1],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3]
        );
        this.dirtyFlags = -1L;
        // Removes the binding tags mapBindings used to locate these views.
        this.cardImageContainer.setTag(null);
        this.cardContainer.setTag(null);
        this.cardTop.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // No included layouts.
        ViewDataBinding.IncludedLayouts iVar = null;
        includes = iVar;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvPointName, 3);
        sparseIntArray.put(R.id.tvDistance, 4);
        sparseIntArray.put(R.id.clAlreadyCovered, 5);
    }


    /**
     * Keeps no variables and reports any id as accepted.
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
