/*
 * Concrete binding for a package card layout, extending PackagesListItemBinding. The public
 * constructor has mapBindings fill a 9-slot array with no includes. Slot 0 is the root, slot 1 the
 * tagged button, and slots 2 to 8 are found through VIEWS_WITH_IDS. The private constructor hands
 * those slots to the superclass and keeps the root privately. A single dirty bit drives one step
 * in executeBindings, which tints the button with colorSecondary.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.button.MaterialButton;
import com.museums22.museumsofgujarat.R;

public class PackageCardBinding extends PackagesListItemBinding {
    /**
     * This layout has no included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with all bits set, so work is pending from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    @Override
    protected void executeBindings() {
        long flags;
        // The flags are taken and zeroed under the lock, so an invalidateAll racing with this pass
        // is kept for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Worked case: invalidateAll leaves 1, and 1 & 1 = 1, so the button is tinted once. A
        // repeat call without invalidation sees 0 and does nothing.
        if ((flags & 1) != 0) {
            com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.tintMaterialButtonSecondary(this.button, getColorFromResource(this.button, R.color.colorSecondary));
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Bit 1 is the only bit executeBindings checks.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Slots start at 2 because 0 is the root and 1 is the button, which is found by its
        // binding tag.
        VIEWS_WITH_IDS.put(R.id.clRoot, 2);
        VIEWS_WITH_IDS.put(R.id.clContent, 3);
        VIEWS_WITH_IDS.put(R.id.ivMain, 4);
        VIEWS_WITH_IDS.put(R.id.ivFavourite, 5);
        VIEWS_WITH_IDS.put(R.id.tvTitle, 6);
        VIEWS_WITH_IDS.put(R.id.tvWalks, 7);
        VIEWS_WITH_IDS.put(R.id.tvPrice, 8);
    }

    public PackageCardBinding(DataBindingComponent bindingComponent, View view) {
        // 9 is the total slot count: the root, the button and seven id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private PackageCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observable local fields. Each slot is cast to its parameter type, so a
        // layout change that puts another view type in a slot throws ClassCastException here.
        super(bindingComponent, view, 0, (MaterialButton) bindings[1], (ConstraintLayout) bindings[3], (RoundKornerConsLayout) bindings[2], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7]);
        // Binding tags only serve mapBindings, so they are cleared once the views are found.
        this.button.setTag(null);
        // The superclass declares no field for the root, so it is held here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        setRootTag(view);
        // Schedules the first pass so the tint is applied without any caller action.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never request a rebind.
        return false;
    }
}
