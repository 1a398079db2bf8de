/*
 * Binds a profile editing form with name and email fields, a language spinner, a profile image and
 * a submit button. After each invalidation, it passes app colour resources to the submit button
 * and to one image view. Twelve slots come from mapBindings: slots 0 to 2 are found by binding
 * tag, slots 3 to 11 by view id, and all are handed to the superclass. setVariable reports false
 * for every id, so callers see no variable as taken.
 */
package com.qualalix.hoponindia.databinding;

import static com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.loadImageFromUrl;
import static com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.tintMaterialButtonSecondary;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.museums22.museumsofgujarat.R;

public class ProfileEditBinding extends RegistrationFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * Pending bits under this object's lock; 1 means the styling has not been applied since the
     * last invalidation.
     */
    private long dirtyFlags;

    public ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 12 slots, indices 0 to 11.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Read and reset in one locked step, so an invalidation during the pass is kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both calls run only when bit 1 is set; for example, flags 1 runs them and flags 0 skips
        // them. The colour ints are resolved through each view's resources.
        if ((dirtyFlags & 1L) != 0) {
            tintMaterialButtonSecondary(this.btnSubmit, ViewDataBinding.getColorFromResource(this.btnSubmit, R.color.colorSecondary));
            loadImageFromUrl(this.ivShowPassword, ViewDataBinding.getColorFromResource(this.ivShowPassword, R.color.colorPrimary));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-bits value from construction with the single bit executeBindings
            // checks.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ProfileEditBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings
    ) {
        // 0 observed local fields. Slot 0, the root, is passed as the second view argument.
        super(
                bindingComponent,
                view,
                0,
                (MaterialButton) bindings[2],
                (ConstraintLayout) bindings[0],
                (AppCompatEditText) bindings[9],
                (AppCompatEditText) bindings[7],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[1],
                (ShapeableImageView) bindings[6],
                (LinearLayout) bindings[5],
                (AppCompatSpinner) bindings[10],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[4]
        );
        this.dirtyFlags = -1L;
        // Removes the binding tags mapBindings used to locate these three views.
        this.btnSubmit.setTag(null);
        this.clRoot.setTag(null);
        this.ivShowPassword.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // No included layouts.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivBack, 3);
        viewsWithIds.put(R.id.tvTitle, 4);
        viewsWithIds.put(R.id.llBottomContent, 5);
        viewsWithIds.put(R.id.ivProfile, 6);
        viewsWithIds.put(R.id.etName, 7);
        viewsWithIds.put(R.id.tvMobileNumber, 8);
        viewsWithIds.put(R.id.etEmail, 9);
        viewsWithIds.put(R.id.spLanguage, 10);
        viewsWithIds.put(R.id.tvSkipNow, 11);
    }

    /**
     * Always false: no variable id is accepted or stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
