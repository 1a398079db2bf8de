/*
 * Concrete binding for a list screen with a toolbar, filter and back icons, a RecyclerView of
 * steps, empty-state text and an included top divider layout, built on ToolbarListBinding.
 * Construction maps nine slots, including the nested divider binding, registers that nested
 * binding as contained, tags the root and invalidates both levels. Pending state is checked on
 * both levels: hasPendingBindings asks the nested binding too, and executeBindings clears its own
 * flags and then runs the nested binding's pending work. This layout binds no values of its own.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class StepsListBindingImpl extends ToolbarListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the nine binding slots so includes can be recorded per parent slot; here parent
        // slot 1 holds one include whose binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The top divider layout is included inside clRoot.
        sIncludes.setIncludes(1, 
            new String[] {"flow_three_top_divider"},
            new int[] {2},
            new int[] {com.museums22.museumsofgujarat.R.layout.flow_three_top_divider});
        // Ids for the views found directly; slots 0 to 2 (root, clRoot and the include) come from
        // tags and the include table instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.ivFilter, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.rvSteps, 7);
        sViewsWithIds.put(R.id.tvNoData, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public StepsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: indexes 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StepsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 here; slot 2 is cast to FlowThreeTopDividerBinding, the binding
        // object created for the include, rather than to a View.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.qualalix.hoponindia.databinding.FlowThreeTopDividerBinding) bindings[2]
            );
        // Clears the tag used to find clRoot, the view that parents the include.
        this.clRoot.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included binding as owned by this one, so the nested binding's rebind
        // requests are routed through this binding.
        setContainedBinding(contentBinding);
        setRootTag(root);
        // Runs last so both levels start with pending work once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is used; executeBindings clears the whole word without testing
                // bits, so any nonzero value means a pass is owed.
                mDirtyFlags = 0x2L;
        }
        // Invalidate the nested binding as well, so a full refresh also rebinds the included
        // layout.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so callers waiting on this binding see
        // the nested state.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // This layout has no observable fields.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // This layout declares no variables.
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Own flags are cleared even though nothing local is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass, after the local flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(this.contentBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
