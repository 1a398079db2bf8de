/*
 * Binds the profile form layout: the public constructor maps 14 slots, one of them for the
 * included divider binding, and the private one casts them into ProfileEditBinding2, clears four
 * view tags, links the divider as a contained binding and calls invalidateAll. invalidateAll sets
 * bit 2 and also invalidates the divider, so hasPendingBindings stays true while either has work.
 * executeBindings tints the continue button and colors the toolbar when bit 2 is set, then runs
 * the divider's bindings on every pass.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.museums22.museumsofgujarat.R;

public class ProfileEditBindingImpl extends ProfileEditBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    // Pending-rebind bits; every bit is set until the first bind.
    private long dirtyFlags;

    static {

        // Sized 14 to match the slot count; setIncludes records that parent slot 2 holds the
        // flow_three_top_divider include, whose binding goes into slot 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(
            2,
            new String[] { "flow_three_top_divider" },
            new int[] { 4 },
            new int[] { R.layout.flow_three_top_divider }
        );

        // Slots 0 to 4 are absent here: 0 is the root, 1 to 3 are the toolbar, profile layout and
        // continue button, and 4 is the include.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivBack, 5);
        viewIdMap.put(R.id.tvTitle, 6);
        viewIdMap.put(R.id.llBottomContent, 7);
        viewIdMap.put(R.id.ivProfile, 8);
        viewIdMap.put(R.id.etName, 9);
        viewIdMap.put(R.id.tvMobileNumber, 10);
        viewIdMap.put(R.id.etEmail, 11);
        viewIdMap.put(R.id.spLanguage, 12);
        viewIdMap.put(R.id.tvSkipNow, 13);
    }

    public ProfileEditBindingImpl(androidx.databinding.DataBindingComponent component, View rootView) {
        this(
            component,
            rootView,
            ViewDataBinding.mapBindings(component, rootView, 14, includedLayouts, viewIdMap)
        );
    }

    @Override
    protected void executeBindings() {

        long _dirty;

        synchronized (this) {
            _dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // After construction dirtyFlags is 2, and 2 & 2 = 2, so the first pass paints both views;
        // a later pass with the bit clear skips them.
        if ((_dirty & 2L) != 0L) {

            ViewExtensionsKt.tintMaterialButtonSecondary(
                this.continueButton,
                ViewDataBinding.getColorFromResource(this.continueButton, R.color.colorSecondary)
            );

            ViewExtensionsKt.setToolbarPrimaryBackground(
                this.toolbar,
                ViewDataBinding.getColorFromResource(this.toolbar, R.color.colorPrimary)
            );
        }

        // Runs outside the flag check, so the included layout is brought up to date on every pass
        // even when this binding has no dirty bits.
        ViewDataBinding.executeBindingsOn(this.includedDivider);
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Checked outside the lock, so pending work in the divider alone still reports true.
        if (includedDivider.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        includedDivider.invalidateAll();
        requestRebind();
    }

    private ProfileEditBindingImpl(androidx.databinding.DataBindingComponent component, View rootView, Object[] bindings) {

        super(
            component,
            rootView,
            1,
            (MaterialButton) bindings[3],
            (ConstraintLayout) bindings[2],
            (ConstraintLayout) bindings[0],
            (AppCompatEditText) bindings[11],
            (AppCompatEditText) bindings[9],
            (AppCompatImageView) bindings[5],
            (ShapeableImageView) bindings[8],
            (LinearLayout) bindings[7],
            (AppCompatSpinner) bindings[12],
            (Toolbar) bindings[1],
            (AppCompatTextView) bindings[10],
            (AppCompatTextView) bindings[13],
            (AppCompatTextView) bindings[6],
            (FlowThreeTopDividerBinding) bindings[4]
        );

        this.dirtyFlags = -1L;

        // These four views, slots 0 to 3, are the ones located without viewIdMap; their tags are
        // cleared after lookup.
        this.continueButton.setTag(null);
        this.profileLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);

        // Registered before invalidateAll, whose call to includedDivider.invalidateAll then runs
        // with this binding already set as the divider's container.
        setContainedBinding(this.includedDivider);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
