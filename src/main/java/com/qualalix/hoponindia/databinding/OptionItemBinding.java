/*
 * Binds one radio option row, made of a root layout, a radio button and a title text, and tints
 * the radio button with the secondary color. The three-slot array is filled once in the
 * constructor. invalidateAll sets bit 0x1 and requests a rebind. executeBindings then clears the
 * bits under the lock and applies the tint only when that bit was set.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class OptionItemBinding extends RadioOptionBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Only the title is found by id, at slot 2; slot 0 is the root and slot 1 the radio
        // button.
        viewIds.put(R.id.tvOptionTitle, 2);
    }
    private long dirtyFlags = -1L;

    public OptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private OptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatRadioButton) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        // Clears the lookup tags of the two views that have no id entry above.
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        // For example, after invalidateAll the snapshot is 0x1; 0x1 & 0x1 is nonzero, so the tint
        // runs once.
        if ((dirtyFlags & 0x1L) != 0) {
            com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.tintRadioButtonSecondary(this.radioButton,
                    ViewDataBinding.getColorFromResource(this.radioButton, R.color.colorSecondary));
        }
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
