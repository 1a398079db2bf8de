/*
 * Binds an image detail screen whose only dynamic work is tinting the subtitle's compound
 * drawables with the secondary color. The static id table and the constructor fill a twelve-slot
 * view array once. invalidateAll marks the binding dirty and asks for a rebind. executeBindings
 * later takes the dirty bits under the shared lock and applies the tint. No variables or
 * observable fields are used.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class ImageDetailBinding extends ActivityEventDetailFlowTwoBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    static {
        // Slots 2 to 11 are found by view id; slots 0 and 1 are absent here and are read by the
        // constructor as the root layout and tvSubtitle.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.clImage, 2);
        viewIds.put(R.id.pager, 3);
        viewIds.put(R.id.tabIndicator, 4);
        viewIds.put(R.id.clContent, 5);
        viewIds.put(R.id.tvEventName, 6);
        viewIds.put(R.id.tvDescription, 7);
        viewIds.put(R.id.webView, 8);
        viewIds.put(R.id.tvTitle, 9);
        viewIds.put(R.id.ivBack, 10);
        viewIds.put(R.id.vHelper, 11);
    }
    /**
     * Starts with every bit set, though the constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;

    public ImageDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve is one more than the highest slot, 11, so every index cast below exists in the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    private ImageDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[10], (androidx.viewpager2.widget.ViewPager2) bindings[3], (com.google.android.material.tabs.TabLayout) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (android.view.View) bindings[11], (android.webkit.WebView) bindings[8]);
        // Clears the lookup tags on the two views resolved without an id entry.
        this.clImage.setTag(null);
        this.tvSubtitle.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means an invalidateAll arriving while the
        // tint runs sets a fresh bit, which the next pass binds instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        // Right after construction the snapshot is 0x1, so the tint runs; a second pass with no
        // new invalidation sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.tintCompoundDrawablesPrimary(this.tvSubtitle,
                    ViewDataBinding.getColorFromResource(tvSubtitle, R.color.colorSecondary));
        }
    }
}
