/*
 * Concrete binding for the title header layout that maps seven view slots, passes them typed to
 * TitleHeaderBinding, and on each bind applies colors: the icon and the primary color go to
 * loadImageFromUrl, the top card gets a primary background and the bottom card a secondary one.
 * Construction clears the tags on the four views found by tag, attaches the binding to the root
 * and calls invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings takes and
 * clears mDirtyFlags under the lock and applies all three calls only when that bit was set.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class TitleHeaderBindingImpl extends TitleHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 (root, ivIcon and the two cards) are found by tag; only guideline, vWhite
        // and tvTitle are looked up by id here.
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.vWhite, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
    }

    public TitleHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: indexes 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TitleHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cardTop comes from slot 3 and cardBottom from slot 2, so the argument order, not the
        // slot number, decides which field each card lands in.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout) bindings[3]
            , (com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout) bindings[2]
            , (com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout) bindings[5]
            );
        // Clear the binding tags that located these four views.
        this.layoutRoot.setTag(null);
        this.ivIcon.setTag(null);
        this.cardTop.setTag(null);
        this.cardBottom.setTag(null);
        setRootTag(root);
        // Called last so the first scheduled pass can reach the icon and both cards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers all three color calls.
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
        // Snapshot and reset under the lock so an invalidateAll arriving during the pass is kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Each color is resolved through the target view's own context before the
                // extension call.
                com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.loadImageFromUrl(this.ivIcon, ViewDataBinding.getColorFromResource(this.ivIcon, R.color.colorPrimary));
                com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setGroupBackgroundPrimary(this.cardTop, ViewDataBinding.getColorFromResource(this.cardTop, R.color.colorPrimary));
                com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setGroupBackgroundSecondary(this.cardBottom, ViewDataBinding.getColorFromResource(this.cardBottom, R.color.colorSecondary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
