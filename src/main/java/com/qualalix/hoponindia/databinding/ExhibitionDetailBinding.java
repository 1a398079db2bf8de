/*
 * Concrete binding for the exhibition detail layout. The public constructor calls mapBindings,
 * which walks the inflated tree and fills a 14-slot array from binding tags, the view-id table and
 * the include table; the private constructor casts each slot into the base class fields.
 * invalidateAll sets the single dirty bit 0x2 and requests a rebind; executeBindings then reads
 * and clears the flags under a lock and, while that bit is set, colors the toolbar and the item
 * text's compound drawables from colour resources. The included divider binding is invalidated,
 * checked for pending work and executed together with this one.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.museums22.museumsofgujarat.R;

public class ExhibitionDetailBinding extends ExhibitionBaseBinding {

    /**
     * Describes the one included layout: the view in slot 2 contains the divider layout, whose
     * binding goes into slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views with no expressions; mapBindings fills slots 0 to 3 from
     * the views' binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen matches the slot count passed to mapBindings, covering slots 0 through 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, new String[] {"flow_three_top_divider"},
            new int[] {4},
            new int[] {R.layout.flow_three_top_divider});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.clImage, 7);
        sViewsWithIds.put(R.id.pager, 8);
        sViewsWithIds.put(R.id.tabIndicator, 9);
        sViewsWithIds.put(R.id.clContent, 10);
        sViewsWithIds.put(R.id.tvExhibitionName, 11);
        sViewsWithIds.put(R.id.tvDescription, 12);
        sViewsWithIds.put(R.id.vHelper, 13);
    }
    /**
     * Bit mask of pending work, guarded by synchronized(this); executeBindings tests only bit 0x2.
     */
    private long mDirtyFlags;

    public ExhibitionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an Object array indexed by slot; for example, index 4 holds the
        // divider's binding and index 0 holds the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ExhibitionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second argument of each pair is a slot index; for example, slot 10 becomes
        // clContent, slot 0 becomes clRoot and slot 1 becomes toolbar.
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
            , (View) bindings[13]
            );
        // All bits set until invalidateAll below overwrites the mask with 0x2.
        this.mDirtyFlags = -1;
        // Clears the binding tags that mapBindings used to find these four views; they are no
        // longer needed once the fields are set.
        this.clHeader.setTag(null);
        this.clRoot.setTag(null);
        this.toolbar.setTag(null);
        this.tvItem.setTag(null);
        // Links the divider binding to this one as its parent binding.
        setContainedBinding(includedDivider);
        // Tags the root with this binding so the binding can be retrieved from the view later.
        setRootTag(root);
        // Marks the colours dirty and schedules the first rebind, so they are applied before the
        // views are first drawn.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Read and clear happen together under the lock, so an invalidation arriving during
        // binding sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after invalidateAll; for example, with mDirtyFlags at 0x2 the test gives 0x2 & 0x2
        // = 2, which is nonzero, so both colours are applied.
        if ((dirtyFlags & 0x2L) != 0) {

                com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setToolbarPrimaryBackground(this.toolbar, ViewDataBinding.getColorFromResource(this.toolbar, R.color.colorPrimary));
                com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.tintCompoundDrawablesPrimary(this.tvItem, ViewDataBinding.getColorFromResource(this.tvItem, R.color.colorSecondary));
        }
        // Runs on every pass, even when bit 0x2 is clear, so the divider applies its own pending
        // changes.
        ViewDataBinding.executeBindingsOn(includedDivider);
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding's mask or the divider's is nonzero.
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
                // Plain assignment rather than OR: any other bits in the mask are replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        // The divider is invalidated too, so a full rebind refreshes both layouts.
        includedDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
