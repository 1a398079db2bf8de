/*
 * Binds a three-slot layout to NoInternetBaseBinding and tints its button with the secondary
 * colour. The constructor maps the views, clears their binding tags and calls invalidateAll, which
 * sets bit 0 and schedules executeBindings. That method reads and clears the flag word under the
 * lock and applies the tint when bit 0 is set.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt;
import com.museums22.museumsofgujarat.R;

public  class NoInternetBinding extends NoInternetBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.tvNoInternet, 2);
    }

    public NoInternetBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 3 covers slots 0 to 2. Only slot 2 comes from an id, so the button in slot 1 and
        // the root in slot 0 are found by binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    // injection constructor
    private NoInternetBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        // Both tag-located views have their tags cleared once mapping is done, leaving the tag
        // free after binding.
        this.button.setTag(null);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0 is the only flag, so every pass after invalidateAll passes this test: 0x1 & 0x1 =
        // 1.
        if ((dirtyFlags & 0x1L) != 0) {

                ViewExtensionsKt.tintMaterialButtonSecondary(this.button, ViewDataBinding.getColorFromResource(this.button, R.color.colorSecondary));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is ignored and reported as handled with true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
