/*
 * Maps the floor card's views into nine slots and hands five of them to
 * GallerySelectFloorListItemBaseBinding. The root is kept privately in rootLayout, and the icon in
 * slot 1 only has its tag cleared. The dirty flag goes to 1 on invalidateAll and back to 0 in
 * executeBindings, which touches no view, so hasPendingBindings is true only between a request and
 * the next pass.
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
import com.museums22.museumsofgujarat.R;

/**
 * Binds gallery_select_floor_list_item_flow_two (a floor card: image, name and stop count). No
 * expressions are bound.
 */
public class StopCardBindingImpl extends GallerySelectFloorListItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Slot 0 is the tagged root and slot 1 the tagged icon.
        viewIdMap.put(R.id.clRoot, 2);
        viewIdMap.put(R.id.clContent, 3);
        viewIdMap.put(R.id.ivMain, 4);
        // Slots 5 and 6 are filled by mapBindings, but no field keeps them.
        viewIdMap.put(R.id.vLine, 5);
        viewIdMap.put(R.id.clBottom, 6);
        viewIdMap.put(R.id.tvTitle, 7);
        viewIdMap.put(R.id.tvStops, 8);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll sets it to 1 straight away.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public StopCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private StopCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As in the flow-three item, tvTitle holds the stop count and tvSubtitle the name.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (RoundKornerConsLayout) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags mapBindings used and then tagging the root lets
        // DataBindingUtil.getBinding find this binding from the root view.
        this.rootLayout.setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as handled, yet nothing is stored; there are no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
