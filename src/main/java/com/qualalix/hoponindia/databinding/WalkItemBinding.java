/*
 * Maps a list item layout of eight slots onto typed views without applying any values. Slot 0 is
 * kept as the root, and slots 1 to 7 are found by view id and passed to the superclass.
 * executeBindings only clears dirtyFlags, so the flag just tracks whether a requested pass has
 * run.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.museums22.museumsofgujarat.R;

public class WalkItemBinding extends CityListItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Nonzero while a pass is pending; read and written under this object's lock.
     */
    private long dirtyFlags;

    public WalkItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 8 slots: the root at 0 and the seven ids from the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so the pass just marks the binding clean.
            this.dirtyFlags = 0;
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
            // Any nonzero value makes hasPendingBindings true until the next pass.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private WalkItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings
    ) {
        // 0 observed local fields. Arguments follow the superclass parameter order, so slot 5 is
        // passed first.
        super(
                bindingComponent,
                view,
                0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (RoundKornerConsLayout) bindings[1],
                (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7],
                (View) bindings[4]
        );
        // Pending from construction on; invalidateAll below narrows it to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is the only view here found through its binding tag, and this clears that tag.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Maps the seven ids to slots 1 to 7.
        viewsWithIds.put(R.id.clRoot, 1);
        viewsWithIds.put(R.id.clContent, 2);
        viewsWithIds.put(R.id.ivMain, 3);
        viewsWithIds.put(R.id.vLine, 4);
        viewsWithIds.put(R.id.clBottom, 5);
        viewsWithIds.put(R.id.tvTitle, 6);
        viewsWithIds.put(R.id.tvWalks, 7);
    }


    /**
     * Accepts any variable id without storing it.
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
