/*
 * Binds the logo layout by mapping two slots, the root ConstraintLayout at 0 and ivLogo at 1, and
 * passing the image to LogoBinding. Construction clears the root tag, sets the root tag and calls
 * invalidateAll; executeBindings only resets the dirty flag, as no view value is computed.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class LogoBindingImpl extends LogoBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    private final ConstraintLayout rootLayout;
    // Pending-rebind bits; every bit is set until the first bind.
    private long dirtyFlags;

    static {
        includedLayouts = null;

        viewIdMap = new SparseIntArray();
        // Slot 1 for ivLogo; slot 0 is the root, which is why mapBindings is asked for 2 slots.
        viewIdMap.put(R.id.ivLogo, 1);
    }

    public LogoBindingImpl(androidx.databinding.DataBindingComponent component, View rootView) {
        this(
            component,
            rootView,
            ViewDataBinding.mapBindings(component, rootView, 2, includedLayouts, viewIdMap)
        );
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Setting 1 makes hasPendingBindings true until the next executeBindings resets it to
            // 0.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    private LogoBindingImpl(androidx.databinding.DataBindingComponent component, View rootView, Object[] bindings) {

        super(
            component,
            rootView,
            0,
            (AppCompatImageView) bindings[1]
        );

        // invalidateAll at the end of this constructor overwrites this with 1.
        this.dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }
}
