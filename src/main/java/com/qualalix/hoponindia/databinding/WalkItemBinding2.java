/*
 * Concrete binding for a walk list item that maps eight view slots out of the root and passes
 * seven of them by position to CityListItemBinding2. The root is kept as rootLayout. Its dirty
 * flag only records whether a rebind is pending, because executeBindings clears the flag without
 * writing to any view. Variables and field changes are ignored.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class WalkItemBinding2 extends CityListItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsById;

    static {
        includes = null;
        viewsById = new SparseIntArray();
        // Ids fill slots 1 to 7 and slot 0 is the root, which matches the size 8 passed to
        // mapBindings.
        viewsById.put(R.id.clRoot, 1);
        viewsById.put(R.id.clContent, 2);
        viewsById.put(R.id.ivMain, 3);
        viewsById.put(R.id.vLine, 4);
        viewsById.put(R.id.clBottom, 5);
        viewsById.put(R.id.tvTitle, 6);
        viewsById.put(R.id.tvWalks, 7);
    }

    // views
    private final ConstraintLayout rootLayout;

    public WalkItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsById));
    }

    private WalkItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order. For example,
        // bindings[5] is passed first and bindings[4] is passed last as a plain View.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (View) bindings[4]
        );
        // Slot 0 is the root and must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing the flags is the whole binding pass, because no view values are
            // set here.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 makes hasPendingBindings return true until the next
            // executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    // dirty flag
    private long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no observed field ever requests a rebind.
        return false;
    }
}
