/*
 * Concrete binding for a trip list item that maps eight view slots out of the root and passes
 * seven of them by position to ExhibitionListItemBinding2. The root is kept as rootLayout2. One
 * dirty bit, value 1, is set by invalidateAll and consumed by executeBindings, which fills the
 * right panel's background with the secondary color. Variables and field changes are ignored.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt;
import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.museums22.museumsofgujarat.R;

public class TripItemBinding extends ExhibitionListItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Initialized at its declaration, which runs before the static block below because static
     * initializers run in textual order. Otherwise the block would put into a null map.
     */
    private static final SparseIntArray viewsById = new SparseIntArray();
    // views
    private final ConstraintLayout rootLayout2;

    static {
        viewsById.put(R.id.clRoot, 2);
        viewsById.put(R.id.clContent, 3);
        viewsById.put(R.id.ivMain, 4);
        viewsById.put(R.id.tvTitle, 5);
        viewsById.put(R.id.tvTime, 6);
        viewsById.put(R.id.tvStatus, 7);
    }

    public TripItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsById));
    }

    private TripItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 7 come from ids, slot 1 is not listed by id, and slot 0 is the root, which is
        // stored below as rootLayout2.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (RoundKornerConsLayout) bindings[2], (RoundKornerConsLayout) bindings[1], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5]);
        rightPanel.setTag(null);
        rootLayout2 = (ConstraintLayout) bindings[0];
        rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is the only bit this class checks. For example, after construction the flags are
        // 1, so 1 & 1 is non-zero and the panel gets colorSecondary. The flags then become 0, so
        // the next pass skips this step until invalidateAll runs again.
        if ((dirtyFlags & 1L) != 0L) {
            ViewExtensionsKt.setGroupBackgroundSecondary(rightPanel, ViewDataBinding.getColorFromResource(rightPanel, R.color.colorSecondary));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The result is decided inside the lock, so it reflects the flags as they were at the
            // moment of the check.
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // dirty flag
    private long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
