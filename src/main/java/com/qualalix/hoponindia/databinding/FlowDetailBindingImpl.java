/*
 * Builds the detail-screen binding and colors its toolbar and subtitle from color resources,
 * leaving the nested divider layout to its own binding. mapBindings fills a 15-slot array; the
 * view in slot 2 contains the included layout, and the binding for that layout lands in slot 4.
 * The invalidate, pending-check and execute steps each cover both this binding's dirty flag and
 * the included binding, so the parent's state also reflects the child's. dirtyFlags is shared
 * between these methods and is read and cleared only under the object's lock.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.museums22.museumsofgujarat.R;

public class FlowDetailBindingImpl extends FlowDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Sized to the 15 binding slots; only slot 2 carries an include.
        includes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 2 is the container view, and the include named flow_three_top_divider is bound into
        // slot 4 from R.layout.flow_three_top_divider.
        includes.setIncludes(2
            , new String[] {"flow_three_top_divider"}
            , new int[] {4}
            , new int[] {R.layout.flow_three_top_divider});
        // Slots 5 to 14 come from ids; slots 0 to 3 come from binding tags instead.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivBack, 5);
        viewsWithIds.put(R.id.tvTitle, 6);
        viewsWithIds.put(R.id.clImage, 7);
        viewsWithIds.put(R.id.pager, 8);
        viewsWithIds.put(R.id.tabIndicator, 9);
        viewsWithIds.put(R.id.clContent, 10);
        viewsWithIds.put(R.id.tvEventName, 11);
        viewsWithIds.put(R.id.tvDescription, 12);
        viewsWithIds.put(R.id.webView, 13);
        viewsWithIds.put(R.id.vHelper, 14);
    }

    public FlowDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 15 slots: 0 to 3 are tagged views (root, toolbar, media container, subtitle),
        // 4 is the included binding and 5 to 14 are the id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    private FlowDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed-field count, which sizes the superclass listener array,
        // although onFieldChange here reacts to no field.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[5]
            , (ViewPager2) bindings[8]
            , (TabLayout) bindings[9]
            , (Toolbar) bindings[1]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (FlowThreeTopDividerBinding) bindings[4]
            , (View) bindings[14]
            , (WebView) bindings[13]
        );
        // These four views were found by binding tag rather than by id, so their tags are cleared
        // once the fields hold them.
        this.clMedia.setTag(null);
        this.clRoot.setTag(null);
        this.toolbar.setTag(null);
        this.tvSubtitle.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(included);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests for this binding's own views.
                dirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full refresh recolors both layouts.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this binding.
        if (included.hasPendingBindings()) {
            return true;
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
        // Both colors come from R.color resources looked up through each view: colorPrimary for
        // the toolbar background and colorSecondary for the subtitle's compound drawables.
        if ((dirtyFlags & 0x2L) != 0) {
                com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setToolbarPrimaryBackground(this.toolbar, ViewDataBinding.getColorFromResource(this.toolbar, R.color.colorPrimary));
                com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.tintCompoundDrawablesPrimary(this.tvSubtitle, ViewDataBinding.getColorFromResource(this.tvSubtitle, R.color.colorSecondary));
        }
        // Runs outside the flag check, so the included binding processes its own pending flags on
        // every pass, even when only the child was invalidated.
        ViewDataBinding.executeBindingsOn(included);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, so setting a variable never triggers a
        // rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }
}
