/*
 * Binds a seven-slot layout, including a PinView, to OtpVerificationBinding, and applies colours
 * to the verify button and the close icon. Slots 3 to 6 are found by id and slots 0 to 2 by
 * binding tags, which the constructor clears before scheduling the first pass. A single dirty bit
 * drives executeBindings, and unlike the other bindings here, setVariable returns false.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt;
import com.museums22.museumsofgujarat.R;

public  class OtpVerificationBinding2 extends OtpVerificationBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.ivBack, 3);
        viewIdMap.put(R.id.tvEnterOTp, 4);
        viewIdMap.put(R.id.firstPinView, 5);
        viewIdMap.put(R.id.tvResend, 6);
    }

    public OtpVerificationBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 7 must be one more than the highest mapped slot, 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    // injection constructor
    private OtpVerificationBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The casts follow the parent's parameter order. If a layout change puts a different view
        // type in a slot, the cast throws here.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.chaos.view.PinView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                );
        // Clears the binding tags that the tag-located slots 0 to 2 carried once mapping is done.
        this.btnVerify.setTag(null);
        this.clRoot.setTag(null);
        this.ivClose.setTag(null);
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
            // Reading and clearing together under the lock keeps an invalidateAll on another
            // thread from being lost between the read and the reset.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Both colours are resolved from each view's context on every pass. The close icon
                // receives the colorPrimary value through ViewExtensionsKt.loadImageFromUrl.
                ViewExtensionsKt.tintMaterialButtonSecondary(this.btnVerify, ViewDataBinding.getColorFromResource(this.btnVerify, R.color.colorSecondary));
            ViewExtensionsKt.loadImageFromUrl(this.ivClose, ViewDataBinding.getColorFromResource(this.ivClose, R.color.colorPrimary));
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so a caller that sets a variable is told it was not used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
