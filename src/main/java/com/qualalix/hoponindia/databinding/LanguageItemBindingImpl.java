/*
 * Binds a five-view option card and tints its radio button with the colorSecondary resource on
 * each full rebind. The public constructor has mapBindings fill a five-slot array: slots 2 to 4 by
 * view id, and slots 0 and 1 from binding tags. The private constructor passes these views to
 * RadioOptionCardBinding. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings
 * later reads and clears the flags, applying the tint only when that bit was set.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class LanguageItemBindingImpl extends RadioOptionCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;

    public LanguageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.clTop, 3);
        sViewsWithIds.put(R.id.tvLanguage, 4);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. An invalidateAll that arrives during
            // the pass therefore sets the bit again and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor's invalidateAll leaves 0x1, so the first pass tints the button.
        // A later pass with no new invalidateAll reads 0 and skips the tint.
        if ((dirtyFlags & 0x1) != 0) {

                // getColorFromResource resolves colorSecondary through the radio button's own
                // context, so the tint follows that context's resources.
                com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.tintRadioButtonSecondary(this.radioButton, getColorFromResource(this.radioButton, R.color.colorSecondary));

        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private LanguageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        // Slot 1 is located by binding tag, like the root. Its tag is cleared here so that both
        // tag-located views carry no layout tag after mapping.
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as not used, so no value passed in is kept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
