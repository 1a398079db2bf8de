/*
 * Binds an OTP verification screen whose two dynamic steps both use the primary color: the root
 * layout's background and the header image. The constructor resolves ten slots, clears the tags on
 * the root and header, and calls invalidateAll, which sets bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the bits under the lock. When 0x1 was set, it makes both
 * calls in order.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class OtpVerifyBinding2 extends ActivityOtpFlowTwoBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slots 2 to 9 come from ids; slot 0 is the root and slot 1 the header image, the two
        // views executeBindings uses.
        viewIds.put(R.id.clRound, 2);
        viewIds.put(R.id.ivCenter, 3);
        viewIds.put(R.id.tvWithMobile, 4);
        viewIds.put(R.id.llBottomContent, 5);
        viewIds.put(R.id.tvEnterOTp, 6);
        viewIds.put(R.id.tvResend, 7);
        viewIds.put(R.id.firstPinView, 8);
        viewIds.put(R.id.bVerify, 9);
    }
    private long dirtyFlags = -1L;

    public OtpVerifyBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    private OtpVerifyBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor: the verify button in slot 9 comes
        // first and the root in slot 0 second.
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout) bindings[2], (com.chaos.view.PinView) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (android.widget.LinearLayout) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        this.rootLayout.setTag(null);
        this.ivHeader.setTag(null);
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
            // Zeroing inside the lock keeps any invalidation made during the calls below for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        if ((dirtyFlags & 0x1L) != 0) {
            com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setGroupBackgroundPrimary(this.rootLayout,
                    ViewDataBinding.getColorFromResource(rootLayout, R.color.colorPrimary));
            // Receives the header view and the primary color resolved against that view's context.
            com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.loadImageFromUrl(this.ivHeader,
                    ViewDataBinding.getColorFromResource(ivHeader, R.color.colorPrimary));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
