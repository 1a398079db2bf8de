/*
 * Concrete binding for a favourite tour list item that locates its twelve view slots once, passes
 * them to the PackagesListItemFlowOneBinding superclass, and on each bind tints the action button
 * with the secondary color. Construction runs mapBindings, hands the typed views up, clears
 * temporary tags, then calls invalidateAll, which marks the single dirty bit and requests a
 * rebind. The later rebind pass calls executeBindings, which takes and clears mDirtyFlags under
 * the object lock and applies the tint only when bit 0x1 was set. No variables or observable
 * fields exist, so invalidateAll is the only path that sets the flag again.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class FavouriteTourItemBindingImpl extends PackagesListItemFlowOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the bindings array; slot 0 is the root, and slot 1,
        // btnAction, is not listed because it carries an expression and is found by its binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRoot, 2);
        sViewsWithIds.put(R.id.clContent, 3);
        sViewsWithIds.put(R.id.ivMain, 4);
        sViewsWithIds.put(R.id.ivFavourite, 5);
        sViewsWithIds.put(R.id.vLine, 6);
        sViewsWithIds.put(R.id.clBottom, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.ivArrow, 9);
        sViewsWithIds.put(R.id.tvWalks, 10);
        sViewsWithIds.put(R.id.tvPrice, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FavouriteTourItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indexes 0 to 11: the root, btnAction and the ten ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FavouriteTourItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange returning false. Arguments follow the
        // superclass parameter order, not slot order: slot 7 (the clBottom id) is the second view
        // argument and slot 3 the third.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[6]

            );
        // Clears the binding tag that located btnAction, so the view keeps no leftover tag.
        this.btnAction.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every view is assigned, because the rebind it schedules touches
        // btnAction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the single tint expression; it replaces the all-ones start value
                // of the field.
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
        // Copy and reset the flags under the lock so an invalidateAll arriving during binding sets
        // a fresh bit instead of being wiped; the tint itself then runs outside the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Resolves colorSecondary through btnAction's own context and passes the resulting
                // color int to the tint extension.
                com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.tintMaterialButtonSecondary(this.btnAction, ViewDataBinding.getColorFromResource(this.btnAction, R.color.colorSecondary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
