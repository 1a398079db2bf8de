/*
 * Binds a layout with a header, search view, recycler view and text labels by mapping nine slots
 * and passing them to ActivityGalleryLastStepBinding. No view values are computed here:
 * executeBindings resets the dirty flag and runs the included header binding, while invalidateAll
 * marks both this binding and the header. hasPendingBindings reports true while either one has
 * pending work.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.museums22.museumsofgujarat.R;

public class SearchListBindingImpl extends ActivityGalleryLastStepBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    // Pending-rebind bits; every bit is set until the first bind.
    private long dirtyFlags;

    static {

        // Nine slots; parent slot 1, the header ConstraintLayout, holds the flow_three_top_divider
        // include, whose binding lands in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(
            1,
            new String[] { "flow_three_top_divider" },
            new int[] { 2 },
            new int[] { R.layout.flow_three_top_divider }
        );

        // Slots 3 to 8; slots 0 and 1 are the root and header, and 2 is the include.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.ivBack, 4);
        viewIdMap.put(R.id.tvTitle, 5);
        viewIdMap.put(R.id.searchView, 6);
        viewIdMap.put(R.id.rvLastStep, 7);
        viewIdMap.put(R.id.tvNoData, 8);
    }

    public SearchListBindingImpl(androidx.databinding.DataBindingComponent component, View rootView) {
        this(
            component,
            rootView,
            ViewDataBinding.mapBindings(component, rootView, 9, includedLayouts, viewIdMap)
        );
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // Runs on every pass whatever the flags held, so the header is bound whenever this binding
        // is.
        ViewDataBinding.executeBindingsOn(includeHeader);
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (includeHeader.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // No branch in executeBindings tests this bit; it keeps hasPendingBindings true until
            // the next pass.
            this.dirtyFlags = 2L;
        }

        includeHeader.invalidateAll();
        requestRebind();
    }

    private SearchListBindingImpl(androidx.databinding.DataBindingComponent component, View rootView, Object[] bindings) {

        super(
            component,
            rootView,
            1,
            (ConstraintLayout) bindings[1],
            (ConstraintLayout) bindings[0],
            (AppCompatImageView) bindings[4],
            (RecyclerView) bindings[7],
            (SearchView) bindings[6],
            (Toolbar) bindings[3],
            (AppCompatTextView) bindings[8],
            (AppCompatTextView) bindings[5],
            (FlowThreeTopDividerBinding) bindings[2]
        );

        this.dirtyFlags = -1L;

        // clHeader and clParent come from slots 1 and 0, the two views located without viewIdMap,
        // and their tags are cleared.
        this.clHeader.setTag(null);
        this.clParent.setTag(null);

        // Links includeHeader to this binding before invalidateAll, which calls
        // includeHeader.invalidateAll.
        setContainedBinding(includeHeader);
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
