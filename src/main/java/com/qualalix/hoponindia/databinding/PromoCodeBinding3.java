/*
 * Binds a promo code screen and colors three of its views: the action button with the secondary
 * tint and two texts with the primary color. The constructor resolves ten slots, clears the tags
 * on the four views it needs, and calls invalidateAll. executeBindings then snapshots and clears
 * the dirty bits under the lock. When bit 0x1 was set, it applies the three styles in order.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class PromoCodeBinding3 extends PromoCodeLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slots 4 to 9 are found by id; slots 0 to 3 hold the root, firstText, button and
        // secondText, which the constructor reads directly.
        viewIds.put(R.id.llPromocode, 4);
        viewIds.put(R.id.etPromoCode, 5);
        viewIds.put(R.id.clBuy, 6);
        viewIds.put(R.id.cvBuy, 7);
        viewIds.put(R.id.tvPrice, 8);
        viewIds.put(R.id.ivBack, 9);
    }
    private long dirtyFlags = -1L;

    public PromoCodeBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    private PromoCodeBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: button (slot 2) first, then clBuy (slot 6),
        // the root (slot 0) and cvBuy (slot 7). Swapping two views of the same type would still
        // compile but bind the wrong view.
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.cardview.widget.CardView) bindings[7], (androidx.appcompat.widget.AppCompatEditText) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[9], (android.widget.LinearLayout) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        this.button.setTag(null);
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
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


        // With the flags at 0x1 after construction, all three calls run; if nothing has
        // invalidated since the last pass, the snapshot is 0 and none run.
        if ((dirtyFlags & 0x1L) != 0) {
            com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.tintMaterialButtonSecondary(this.button,
                    ViewDataBinding.getColorFromResource(button, R.color.colorSecondary));
            com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setTextPrimaryColor(this.firstText,
                    ViewDataBinding.getColorFromResource(firstText, R.color.colorPrimary));
            com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setTextPrimaryColor(this.secondText,
                    ViewDataBinding.getColorFromResource(secondText, R.color.colorPrimary));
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
