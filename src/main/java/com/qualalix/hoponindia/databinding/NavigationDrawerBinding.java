/*
 * Concrete binding for the navigation drawer layout. mapBindings fills ten slots from binding
 * tags, the id table and one include; the private constructor casts them into the base class
 * fields and keeps llHeader as its own field. On invalidation it sets dirty bit 0x2, and the next
 * executeBindings pass applies three colours: the secondary colour to the profile image's stroke,
 * and the primary colour to the header background and to tvText. The included divider binding is
 * invalidated, queried and executed together with this one.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.museums22.museumsofgujarat.R;

public class NavigationDrawerBinding extends NavigationDrawerBaseBinding {

    /**
     * One included layout: the view in slot 2 contains the divider, whose binding goes into slot
     * 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, indices 0 to 9, matching the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, new String[] {"flow_three_top_divider"},
            new int[] {6},
            new int[] {R.layout.flow_three_top_divider});
        // Ids for views used only as references take slots 7 to 9; slots 0 to 5 come from binding
        // tags and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 7);
        sViewsWithIds.put(R.id.rvDrawer, 8);
        sViewsWithIds.put(R.id.tvItem, 9);
    }
    /**
     * Header container held only by this class, used solely as the target of the primary
     * background colour.
     */
    private final LinearLayout llHeader;
    /**
     * Pending-work mask guarded by synchronized(this); only bit 0x2 is tested.
     */
    private long mDirtyFlags;

    public NavigationDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NavigationDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 0 is the DrawerLayout root, 2 is clRoot, 3 is ivProfile, 4 is tvText, 6 is
        // the divider binding, and 7 to 9 are navView, rvDrawer and tvItem.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[2]
            , (DrawerLayout) bindings[0]
            , (ShapeableImageView) bindings[3]
            , (NavigationView) bindings[7]
            , (RecyclerView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[4]
            , (FlowThreeTopDividerBinding) bindings[6]
            );
        // All bits set until invalidateAll replaces them with 0x2.
        this.mDirtyFlags = -1;
        // Clears the binding tags of the tagged views after lookup.
        this.clRoot.setTag(null);
        this.drawerLayout.setTag(null);
        this.ivProfile.setTag(null);
        // included layout without data binding variables, bound directly
        if (bindings[5] != null) {
            // The binding returned by NavHostBinding.bind is not stored, so the nav host's views
            // are not reachable through this class.
            NavHostBinding.bind((View) bindings[5]);
        }
        // Assigned after super because llHeader belongs to this class, not to the base; slot 1
        // holds it.
        this.llHeader = (LinearLayout) bindings[1];
        this.llHeader.setTag(null);
        this.tvText.setTag(null);
        setContainedBinding(includedDivider);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear together under the lock, so an invalidation during this pass is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after invalidateAll the mask is 0x2, so all three colour calls run;
        // on later passes the mask is 0 and they are skipped.
        if ((dirtyFlags & 0x2L) != 0) {

                com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setStrokeColorSecondary(this.ivProfile, ViewDataBinding.getColorFromResource(this.ivProfile, R.color.colorSecondary));

                // Each colour is resolved against its own view's context by getColorFromResource
                // before the helper applies it.
                com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setGroupBackgroundPrimary(this.llHeader, ViewDataBinding.getColorFromResource(this.llHeader, R.color.colorPrimary));
                com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setTextPrimaryColor(this.tvText, ViewDataBinding.getColorFromResource(this.tvText, R.color.colorPrimary));
        }
        // Executed on every pass, independent of this binding's own bits.
        ViewDataBinding.executeBindingsOn(includedDivider);
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending if this mask is nonzero or the divider still has pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: the mask becomes exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the divider too, so one full rebind refreshes both.
        includedDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable is stored and callers are told that none was
        // handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
