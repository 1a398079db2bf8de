/*
 * Binds a list item layout with ten view slots. After each invalidation, it paints one container's
 * group background with the secondary colour. The public constructor maps the inflated view into
 * slots, and the private one hands slots 1 to 9 to the superclass and keeps slot 0 as the root.
 * invalidateAll then schedules the first pass. executeBindings, hasPendingBindings and
 * invalidateAll share dirtyFlags under the object's lock.
 */
package com.qualalix.hoponindia.databinding;

import static com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setGroupBackgroundSecondary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class ItemStatusBinding extends ExhibitionListItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Pending-work bits; bit value 1 means the background colour still has to be applied.
     */
    private long dirtyFlags;

    public ItemStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 10 slots, indices 0 to 9; slots 0 and 1 are absent from viewsWithIds and are found by
        // their binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step means an invalidateAll arriving during the pass
        // sets a fresh bit for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs only after an invalidation. For example, flags 1 & 1 = 1 applies the colour, while
        // flags 0 skips it. The colour int is resolved through the view's own resources each time.
        if ((dirtyFlags & 1L) != 0) {
            setGroupBackgroundSecondary(this.clBottom, ViewDataBinding.getColorFromResource(this.clBottom, R.color.colorSecondary));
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
            // Replaces the -1 set in the constructor with just bit 1, the bit executeBindings
            // tests.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ItemStatusBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings
    ) {
        // 0 observed local fields; arguments follow the superclass parameter order, so slot 6 is
        // passed first.
        super(
                bindingComponent,
                view,
                0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[7],
                (View) bindings[5]
        );
        this.dirtyFlags = -1L;
        // Removes the binding tag that marked this view for mapBindings.
        this.clBottom.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // No included layouts in this item.
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots 2 to 9 are located by view id.
        viewsWithIds.put(R.id.clRoot, 2);
        viewsWithIds.put(R.id.clContent, 3);
        viewsWithIds.put(R.id.ivMain, 4);
        viewsWithIds.put(R.id.vLine, 5);
        viewsWithIds.put(R.id.clBottom, 6);
        viewsWithIds.put(R.id.tvTitle, 7);
        viewsWithIds.put(R.id.tvTime, 8);
        viewsWithIds.put(R.id.tvStatus, 9);
    }


    /**
     * Accepts any variable id without storing a value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
