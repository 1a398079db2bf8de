/*
 * Concrete binding for the mobile entry layout that maps eight view slots, passes them typed to
 * MobileEntryBinding, and on each bind tints the continue button with the secondary color and
 * passes the back icon and the primary color to loadImageFromUrl. Construction clears the
 * temporary tags on the three views found by tag, attaches the binding to the root, and calls
 * invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings takes and clears
 * mDirtyFlags under the lock and applies both calls only when that bit was set.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class MobileEntryBindingImpl extends MobileEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 (root, ivBack, btnContinue) are found by tag and not listed; these ids take
        // slots 3 to 7, e.g. etMobile at 7 becomes mobileInput and ivFlag at 5 becomes flagIcon.
        sViewsWithIds.put(R.id.tvMainImage, 3);
        sViewsWithIds.put(R.id.llBottomContent, 4);
        sViewsWithIds.put(R.id.ivFlag, 5);
        sViewsWithIds.put(R.id.tvCountryCode, 6);
        sViewsWithIds.put(R.id.etMobile, 7);
    }

    public MobileEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: indexes 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MobileEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (the tvMainImage id) is passed as ivDropdown, and slot 4 fills the
        // llBottomContent parameter, which the superclass does not store.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Clear the binding tags that located these three views, the root included.
        this.btnContinue.setTag(null);
        this.layoutRoot.setTag(null);
        this.ivBack.setTag(null);
        setRootTag(root);
        // Called last so the scheduled pass sees every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers both calls made in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // Snapshot and reset under the lock; an invalidateAll that lands mid-pass then sets a new
        // bit instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Each color is resolved through the target view's own context before it is passed
                // to the extension function.
                com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.tintMaterialButtonSecondary(this.btnContinue, ViewDataBinding.getColorFromResource(this.btnContinue, R.color.colorSecondary));
                com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.loadImageFromUrl(this.ivBack, ViewDataBinding.getColorFromResource(this.ivBack, R.color.colorPrimary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
