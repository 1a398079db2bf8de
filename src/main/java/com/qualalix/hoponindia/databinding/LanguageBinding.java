/*
 * Resolves the views of a language selection screen (a scroll container, a language list and a
 * submit button) into a four-slot array and passes them to the superclass. It applies no values:
 * executeBindings only clears the dirty flag that invalidateAll sets, so hasPendingBindings turns
 * false after the first pass.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class LanguageBinding extends ListScreenBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slots 1 to 3 come from ids; slot 0 is the root, passed to the superclass and exposed as
        // rootLayout.
        viewIds.put(R.id.scroll, 1);
        viewIds.put(R.id.rvLanguage, 2);
        viewIds.put(R.id.bSubmit, 3);
    }
    private long dirtyFlags = -1L;

    public LanguageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private LanguageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: the button in slot 3
        // comes first and the root in slot 0 second.
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[2], (androidx.core.widget.NestedScrollView) bindings[1]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
