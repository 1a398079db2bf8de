/*
 * Binds the point list item layout, whose only computed value is the primary color applied to an
 * inner RoundKornerConsLayout. The constructor maps four slots, passes the root and two text views
 * to PointListItemFlowTwoBinding, keeps the inner layout itself and calls invalidateAll.
 * executeBindings takes and clears the dirty bits under the lock, then repaints the inner layout
 * when bit 1 is set.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt;
import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.museums22.museumsofgujarat.R;

public class PointItemBindingImpl extends PointListItemFlowTwoBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    /**
     * Taken from slot 1 of the bindings array, which has no entry in viewIdMap.
     */
    private final RoundKornerConsLayout pointLayout;
    // Pending-rebind bits; every bit is set until the first bind.
    private long dirtyFlags;

    static {
        includedLayouts = null;

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvPointNumber, 2);
        viewIdMap.put(R.id.tvPointName, 3);
    }

    public PointItemBindingImpl(androidx.databinding.DataBindingComponent component, View rootView) {
        this(
            component,
            rootView,
            ViewDataBinding.mapBindings(component, rootView, 4, includedLayouts, viewIdMap)
        );
    }

    @Override
    protected void executeBindings() {

        long _dirty;

        synchronized (this) {
            // Copying then zeroing inside the lock means a concurrent invalidateAll is either seen
            // in this pass or left for the next one.
            _dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // After construction dirtyFlags is 1, and 1 & 1 = 1, so the first pass applies
        // R.color.colorPrimary through setGroupBackgroundPrimary.
        if ((_dirty & 1L) != 0L) {
            ViewExtensionsKt.setGroupBackgroundPrimary(
                this.pointLayout,
                ViewDataBinding.getColorFromResource(this.pointLayout, R.color.colorPrimary)
            );
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    private PointItemBindingImpl(androidx.databinding.DataBindingComponent component, View rootView, Object[] bindings) {

        // Slot 0 is the root ConstraintLayout, slot 3 tvPointName and slot 2 tvPointNumber,
        // matching viewIdMap.
        super(
            component,
            rootView,
            0,
            (ConstraintLayout) bindings[0],
            (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[2]
        );

        this.dirtyFlags = -1L;

        this.itemLayout.setTag(null);

        this.pointLayout = (RoundKornerConsLayout) bindings[1];
        this.pointLayout.setTag(null);

        setRootTag(rootView);
        invalidateAll();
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
