/*
 * Binds a step-and-option selection screen with a toolbar, two lists and two buttons tinted with
 * the secondary colour. It also includes a flow_three_top_divider layout, held as layoutSearch.
 * mapBindings fills eleven slots and builds the included binding into slot 4. The private
 * constructor registers that child, so every binding pass, pending check and invalidation reaches
 * it. dirtyFlags records this binding's own pending work, with bit value 2 driving the button
 * tints.
 */
package com.qualalix.hoponindia.databinding;

import static com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.tintMaterialButtonSecondary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.button.MaterialButton;
import com.museums22.museumsofgujarat.R;

public class StepOptionsBinding extends ActivityGalleryFilterBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Pending bits; value 2 means the button tints are due.
     */
    private long dirtyFlags;

    public StepOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 11 slots, indices 0 to 10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a concurrent invalidateAll is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Tests value 2, the bit invalidateAll sets. For example, flags 2 & 2 = 2 tints both
        // buttons, while flags 1 & 2 = 0 skips them.
        if ((dirtyFlags & 2L) != 0) {
            tintMaterialButtonSecondary(this.bClear, ViewDataBinding.getColorFromResource(this.bClear, R.color.colorSecondary));
            tintMaterialButtonSecondary(this.bApply, ViewDataBinding.getColorFromResource(this.bApply, R.color.colorSecondary));
        }
        // Runs whether or not this binding had pending bits, so the included layout is brought up
        // to date in the same pass.
        ViewDataBinding.executeBindingsOn(this.layoutSearch);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        // Pending work in the included layout keeps this binding pending too.
        if (this.layoutSearch.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Must match the mask tested in executeBindings, or the buttons would not be tinted on
            // the next pass.
            this.dirtyFlags = 2;
        }
        // Invalidates the child as well, so the next pass rebinds both.
        this.layoutSearch.invalidateAll();
        requestRebind();
    }

    private StepOptionsBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings
    ) {
        // 1 observed local field, matching the one contained binding in slot 4.
        super(
                bindingComponent,
                view,
                1,
                (MaterialButton) bindings[3],
                (MaterialButton) bindings[2],
                (ConstraintLayout) bindings[1],
                (RoundKornerConsLayout) bindings[9],
                (AppCompatImageView) bindings[6],
                (RecyclerView) bindings[10],
                (RecyclerView) bindings[8],
                (Toolbar) bindings[5],
                (AppCompatTextView) bindings[7],
                (FlowThreeTopDividerBinding) bindings[4]
        );
        this.dirtyFlags = -1L;
        // Clears the binding tags from the views mapBindings found by tag rather than by id.
        this.bClear.setTag(null);
        this.bApply.setTag(null);
        this.clActions.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Without this registration, the included binding would not be tracked as a child of this
        // one.
        setContainedBinding(this.layoutSearch);
        setRootTag(view);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts iVar = new ViewDataBinding.IncludedLayouts(11);
        includes = iVar;
        // The include sits inside the view at slot 1, and its binding is placed in slot 4.
        iVar.setIncludes(1, new String[]{"flow_three_top_divider"}, new int[]{4}, new int[]{R.layout.flow_three_top_divider});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 5);
        sparseIntArray.put(R.id.ivBack, 6);
        sparseIntArray.put(R.id.tvTitle, 7);
        sparseIntArray.put(R.id.rvSteps, 8);
        sparseIntArray.put(R.id.clStepOptions, 9);
        sparseIntArray.put(R.id.rvOptions, 10);
    }


    /**
     * Keeps no variables; any id is reported as taken.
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
