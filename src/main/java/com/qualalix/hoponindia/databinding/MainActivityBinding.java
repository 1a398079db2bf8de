/*
 * Concrete binding for a main screen layout with a toolbar, a drawer icon, a title, a floating
 * action button and an included divider layout. The constructor maps seven views, passes them by
 * position to FabToolbarBinding and registers the divider as a contained binding. Dirty bit 2
 * drives the one binding step, which tints the button with the primary color. The divider's
 * bindings are invalidated and executed together with this class's.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.museums22.museumsofgujarat.R;

public class MainActivityBinding extends FabToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsById;
    // views
    private final ConstraintLayout rootLayout3;
    private long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        // The view in slot 1 holds an include of flow_three_top_divider, and that include's
        // binding lands in slot 3. Slots 4 to 6 come from ids, slot 0 is the root, and slot 2 is
        // not listed by id.
        includes.setIncludes(1, new String[]{"flow_three_top_divider"}, new int[]{3}, new int[]{R.layout.flow_three_top_divider});
        viewsById = new SparseIntArray();
        viewsById.put(R.id.toolbar, 4);
        viewsById.put(R.id.ivDrawer, 5);
        viewsById.put(R.id.tvTitle, 6);
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsById));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[1]
                , (FloatingActionButton) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (Toolbar) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (FlowThreeTopDividerBinding) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.fab.setTag(null);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setContainedBinding(this.includedDivider);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 is the bit that invalidateAll sets. For example, after construction the flags are
        // 2, so 2 & 2 is non-zero and the fab is tinted. The flags then drop to 0, and later
        // passes skip the tint until the next invalidateAll.
        if ((dirtyFlags & 2L) != 0L) {
            ViewExtensionsKt.tintFabSecondary(this.fab, ViewDataBinding.getColorFromResource(this.fab, R.color.colorPrimary));
        }
        // Runs outside the flag check, so the divider applies its own pending bindings even when
        // this class has none.
        ViewDataBinding.executeBindingsOn(this.includedDivider);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included divider also counts, so a rebind is reported while either
        // binding is dirty.
        if (this.includedDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.includedDivider.invalidateAll();
        requestRebind();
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
