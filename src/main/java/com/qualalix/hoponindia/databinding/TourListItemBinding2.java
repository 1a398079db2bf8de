/*
 * Concrete binding for a tour list item layout, extending GpsTourListItemFlowTwoBinding. The
 * public constructor has mapBindings fill 16 slots with no includes: slot 0 is the root and slots
 * 1 to 15 come from VIEWS_WITH_IDS. The private constructor passes those views to the superclass
 * and keeps the root privately. The layout has no binding expressions, so executeBindings only
 * clears the dirty flag. The flag therefore affects nothing but what hasPendingBindings reports.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.museums22.museumsofgujarat.R;

public class TourListItemBinding2 extends GpsTourListItemFlowTwoBinding {
    /**
     * No included layouts, so mapBindings receives null.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Filled in the static block with ids mapped to slots 1 to 15. Slot 0 is left for the root.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * -1 makes hasPendingBindings return true from construction until the first executeBindings.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout11;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.clRoot, 1);
        VIEWS_WITH_IDS.put(R.id.clContent, 2);
        VIEWS_WITH_IDS.put(R.id.ivMain, 3);
        VIEWS_WITH_IDS.put(R.id.tvTitle, 4);
        VIEWS_WITH_IDS.put(R.id.llInfo, 5);
        VIEWS_WITH_IDS.put(R.id.clDistance, 6);
        VIEWS_WITH_IDS.put(R.id.ivDistance, 7);
        VIEWS_WITH_IDS.put(R.id.tvDistance, 8);
        VIEWS_WITH_IDS.put(R.id.clDuration, 9);
        VIEWS_WITH_IDS.put(R.id.ivDuration, 10);
        VIEWS_WITH_IDS.put(R.id.tvDuration, 11);
        VIEWS_WITH_IDS.put(R.id.clStops, 12);
        VIEWS_WITH_IDS.put(R.id.ivStops, 13);
        VIEWS_WITH_IDS.put(R.id.tvStops, 14);
        VIEWS_WITH_IDS.put(R.id.ivFavourite, 15);
    }

    public TourListItemBinding2(DataBindingComponent bindingComponent, View view) {
        // 16 slots: the root plus the fifteen id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, clearing the flag is the whole pass. Afterwards hasPendingBindings
        // stays false until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The check is made under the same lock that guards every write to dirtyFlags.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would do here, since only the test against zero reads the flag.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private TourListItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observable local fields. Each slot is cast to the type its parameter
        // needs, so a layout change that moves a different view type into a slot throws
        // ClassCastException at construction.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[9], (RoundKornerConsLayout) bindings[1], (ConstraintLayout) bindings[12], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[13], (LinearLayout) bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[4]);
        // The root is not passed to the superclass, so it is held here.
        this.rootLayout11 = (ConstraintLayout) bindings[0];
        // Binding tags are only needed while mapBindings locates views, so the root's tag is
        // cleared afterwards.
        this.rootLayout11.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view.
        setRootTag(view);
        // Sets the flag and schedules a pass, which only clears that flag again.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever requests a rebind.
        return false;
    }
}
