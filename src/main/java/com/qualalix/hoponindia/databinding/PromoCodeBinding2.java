/*
 * Binds a nine-slot form layout to FormBinding. It tints the submit button with the secondary
 * colour and gives the label and hint texts the primary colour. The public constructor collects
 * views with ViewDataBinding.mapBindings, and the private one casts them into the parent, clears
 * tags and calls invalidateAll. Both methods share one dirty word under the instance lock: setting
 * it to 0x1 schedules a pass, and the pass reads it, clears it and applies all three colours
 * together.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt;
import com.museums22.museumsofgujarat.R;

public  class PromoCodeBinding2 extends FormBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 4 to 8 are found by id; slots 0 to 3 have no entry and come from binding tags in the
     * layout.
     */
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.llPromocode, 4);
        viewIdMap.put(R.id.etPromoCode, 5);
        viewIdMap.put(R.id.clBuy, 6);
        viewIdMap.put(R.id.tvPrice, 7);
        viewIdMap.put(R.id.ivBack, 8);
    }

    public PromoCodeBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 is one more than the highest slot, 8. A new id entry at slot 9 would need this count
        // raised to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    // injection constructor
    private PromoCodeBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // bindings[6] and bindings[0] are both ConstraintLayouts, so swapping their positions
        // would compile and cast without error but hand the parent the wrong views.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                );
        // The four views whose tags are cleared here match the types of the tag-located slots 0 to
        // 3.
        this.btnSubmit.setTag(null);
        this.clRoot.setTag(null);
        this.tvLabel.setTag(null);
        this.tvHint.setTag(null);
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
        // All three colour calls share bit 0, so they are always applied together; none can be
        // refreshed alone.
        if ((dirtyFlags & 0x1L) != 0) {

                ViewExtensionsKt.tintMaterialButtonSecondary(this.btnSubmit, ViewDataBinding.getColorFromResource(this.btnSubmit, R.color.colorSecondary));
            ViewExtensionsKt.setTextPrimaryColor(this.tvLabel, ViewDataBinding.getColorFromResource(this.tvLabel, R.color.colorPrimary));
            ViewExtensionsKt.setTextPrimaryColor(this.tvHint, ViewDataBinding.getColorFromResource(this.tvHint, R.color.colorPrimary));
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

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
