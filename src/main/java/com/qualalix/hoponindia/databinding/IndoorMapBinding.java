/*
 * Concrete binding for an indoor map layout that maps three views out of the inflated root. It
 * hands the inner layout and the image to SimpleImageBinding and keeps the root as a ZoomLayout.
 * Its dirty flag only records whether a rebind is pending, because executeBindings writes nothing
 * to the views.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.classes.ZoomLayout;
import com.museums22.museumsofgujarat.R;

public class IndoorMapBinding extends SimpleImageBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsById;

    static {
        includes = null;
        // Slot 0 is the root, and clImage and ivIndoorMap are found by id into slots 1 and 2. This
        // matches the size 3 that is passed to mapBindings.
        viewsById = new SparseIntArray();
        viewsById.put(R.id.clImage, 1);
        viewsById.put(R.id.ivIndoorMap, 2);
    }

    // views
    private final ZoomLayout zoomLayout;

    public IndoorMapBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsById));
    }

    private IndoorMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[2]
        );
        // bindings[0] is the root view, so the layout's root must be a ZoomLayout or this cast
        // throws ClassCastException.
        this.zoomLayout = (ZoomLayout) bindings[0];
        this.zoomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and cleared in one locked step, so an invalidateAll that races
            // with this call leaves its flag set rather than losing it. Nothing else is bound.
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    // dirty flag
    private long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, so setting a variable has no effect
        // on the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
