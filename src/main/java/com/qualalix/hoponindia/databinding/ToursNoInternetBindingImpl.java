/*
 * Builds the tour list screen's binding, which owns the bindings of two included layouts.
 * mapBindings fills twelve slots: views by id, and in slots 1 and 2 the bindings of the includes
 * under the root. invalidateAll, hasPendingBindings and executeBindings each act on this binding's
 * flag and then pass the same call on to both includes, so a rebind here also runs their pending
 * bindings.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

/**
 * Binds fragment_audio_tours (the city, package and GPS tour lists) onto RouteListBaseBinding:
 * ivDrawer is ivBack, ivLanguage is ivPlus, bOtherSelfGuidedTours is btnAction; the top divider
 * and the no-internet panel are included bindings. No variables.
 */
public class ToursNoInternetBindingImpl extends RouteListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        // The size matches the twelve slots; setIncludes at index 0, the root, puts the divider's
        // binding in slot 1 and the no-internet layout's binding in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(0, new String[] {"flow_three_top_divider", "layout_no_internet"}, new int[] {1, 2},
                new int[] {R.layout.flow_three_top_divider, R.layout.layout_no_internet});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.ivDrawer, 4);
        viewIds.put(R.id.tvTitle, 5);
        viewIds.put(R.id.tvDescription, 6);
        viewIds.put(R.id.clContent, 7);
        viewIds.put(R.id.rvList, 8);
        viewIds.put(R.id.ivLanguage, 9);
        viewIds.put(R.id.llSubItems, 10);
        viewIds.put(R.id.bOtherSelfGuidedTours, 11);
    }
    private long dirtyFlags = -1L;

    public ToursNoInternetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    private ToursNoInternetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both includes must be present: a missing one leaves its slot null, and the invalidateAll
        // call below would then throw a NullPointerException.
        super(bindingComponent, root, 2
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (FlowThreeTopDividerBinding) bindings[1]
                , (NoInternetBaseBinding) bindings[2]);
        this.clRoot.setTag(null);
        // Links each included binding to this one, so their rebind requests go through this
        // binding's pass.
        setContainedBinding(includedDivider);
        setContainedBinding(includedBottom);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Invalidating the includes first means the rebind requested next finds them dirty too.
        includedDivider.invalidateAll();
        includedBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flag is clear; pending work in either included
        // binding also counts.
        return includedDivider.hasPendingBindings() || includedBottom.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings now, within this pass.
        executeBindingsOn(includedDivider);
        executeBindingsOn(includedBottom);
    }
}
