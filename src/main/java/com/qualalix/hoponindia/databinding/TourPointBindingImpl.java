/*
 * Maps the point row into four slots: the tagged root and row layout in slots 0 and 1, and the
 * point number and name in slots 2 and 3. The name is passed as titleText and the number as
 * subtitleText. No data is bound, so invalidateAll only requests a pass that runs the empty
 * executeBindings.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

/**
 * Maps the views of point_list_item_flow_one (tagged row layout, point number and name).
 */
public class TourPointBindingImpl extends PointListItemFlowOneBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvPointNumber, 2);
        sViewsWithIds.put(R.id.tvPointName, 3);
    }

    public TourPointBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TourPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.itemLayout.setTag(null);
        // Clearing the tags mapBindings used and tagging the root lets DataBindingUtil.getBinding
        // find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unlike most bindings here, reports every id as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
