/*
 * Binds a stop list row and tints its main image with the primary color. The root view is not
 * among the superclass's constructor arguments, so this class keeps it in a private field of its
 * own. The constructor resolves nine slots and calls invalidateAll, which sets bit 0x1 and
 * requests a rebind. executeBindings snapshots and clears the bits under the lock and applies the
 * tint when that bit was set.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class StopsItemBinding extends FloorListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slots 2 to 8 come from ids; slot 0 is the root and slot 1 mainImage.
        viewIds.put(R.id.clRoot, 2);
        viewIds.put(R.id.clContent, 3);
        viewIds.put(R.id.ivMain, 4);
        viewIds.put(R.id.vLine, 5);
        viewIds.put(R.id.clBottom, 6);
        viewIds.put(R.id.tvTitle, 7);
        viewIds.put(R.id.tvStops, 8);
    }
    private long dirtyFlags = -1L;
    /**
     * Holds slot 0 for the row's lifetime; it is final, so it is assigned once in the constructor.
     */
    private final ConstraintLayout rootLayout7;

    public StopsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private StopsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass order, starting with clBottom (slot 6) and clContent (slot
        // 3); mainImage is slot 1.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (android.view.View) bindings[5]);
        this.mainImage.setTag(null);
        this.rootLayout7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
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


        // After construction the snapshot is 0x1 and the tint runs; it repeats only after another
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setImageTintPrimary(this.mainImage,
                    ViewDataBinding.getColorFromResource(mainImage, R.color.colorPrimary));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id by returning true; no value is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
