/*
 * Concrete binding for a tour detail screen with a toolbar, pager, tabs, a bottom sheet, info
 * rows, a buy area and an included divider. The constructor maps 39 view slots out of the root,
 * passes them by position to TabbedHomeBinding, clears the tags on six bound views and registers
 * the divider as a contained binding. invalidateAll sets dirty bit 2 and also invalidates the
 * divider. executeBindings then tints the call-to-action button, the loading bar, the play icon
 * and the toolbar, and runs the divider's bindings every time.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.museums22.museumsofgujarat.R;

public class TourDetailBinding3 extends TabbedHomeBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsById;
    private long dirtyFlags = -1L;

    static {
        // Slot 2 holds an include of flow_three_top_divider, and that include's binding lands in
        // slot 6. Ids fill slots 7 to 38. Slot 0 is the root, and slots 1, 3, 4 and 5 are not
        // listed by id. Every index used below must stay under 39.
        includes = new ViewDataBinding.IncludedLayouts(39);
        includes.setIncludes(2, new String[]{"flow_three_top_divider"}, new int[]{6}, new int[]{R.layout.flow_three_top_divider});
        viewsById = new SparseIntArray();
        viewsById.put(R.id.ivBack, 7);
        viewsById.put(R.id.ivFavourite, 8);
        viewsById.put(R.id.ivShareDetail, 9);
        viewsById.put(R.id.pager, 10);
        viewsById.put(R.id.vHelper, 11);
        viewsById.put(R.id.vBottomSheet, 12);
        viewsById.put(R.id.clPager, 13);
        viewsById.put(R.id.tabIndicator, 14);
        viewsById.put(R.id.clContent, 15);
        viewsById.put(R.id.llTitle, 16);
        viewsById.put(R.id.tvTourName, 17);
        viewsById.put(R.id.playerProgress, 18);
        viewsById.put(R.id.clTourInfo, 19);
        viewsById.put(R.id.llDistance, 20);
        viewsById.put(R.id.tvDistance, 21);
        viewsById.put(R.id.llDuration, 22);
        viewsById.put(R.id.tvTime, 23);
        viewsById.put(R.id.llPOI, 24);
        viewsById.put(R.id.tvPoints, 25);
        viewsById.put(R.id.tvLblPoints, 26);
        viewsById.put(R.id.llDownload, 27);
        viewsById.put(R.id.ivDownload, 28);
        viewsById.put(R.id.tvSize, 29);
        viewsById.put(R.id.llDescription, 30);
        viewsById.put(R.id.tvDescription, 31);
        viewsById.put(R.id.llPvalidity, 32);
        viewsById.put(R.id.tvPvalidity, 33);
        viewsById.put(R.id.tvpackageV, 34);
        viewsById.put(R.id.llTips, 35);
        viewsById.put(R.id.tvTips, 36);
        viewsById.put(R.id.clBuy, 37);
        viewsById.put(R.id.tvPrice, 38);
    }

    public TourDetailBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, includes, viewsById));
    }

    private TourDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow TabbedHomeBinding's parameter order, not slot order. For example,
        // bindings[5] comes first, and the root bindings[0] is the sixth ConstraintLayout passed.
        // One local field slot is reserved.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[5]
                , (ConstraintLayout) bindings[37]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[19]
                , (ProgressBar) bindings[4]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[28]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[9]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[20]
                , (ConstraintLayout) bindings[27]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[35]
                , (LinearLayout) bindings[16]
                , (ViewPager2) bindings[10]
                , (ProgressBar) bindings[18]
                , (TabLayout) bindings[14]
                , (Toolbar) bindings[1]
                , (AppCompatTextView) bindings[31]
                , (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[26]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[38]
                , (AppCompatTextView) bindings[33]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[36]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[34]
                , (View) bindings[12]
                , (FlowThreeTopDividerBinding) bindings[6]
                , (View) bindings[11]
        );
        // Clears the tags left on these six views after mapBindings has located them. The
        // remaining views are not touched here.
        this.ctaButton.setTag(null);
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.topLoadingBar.setTag(null);
        this.playIcon.setTag(null);
        this.toolbar.setTag(null);
        setContainedBinding(this.includedDivider);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 gates all four tints. Each color is resolved from the view's own resources at bind
        // time: the toolbar gets colorPrimary and the other three get colorSecondary. For example,
        // flags 2 give 2 & 2 = 2, so all four are applied, and a second pass with flags 0 applies
        // none.
        if ((dirtyFlags & 2L) != 0L) {
            ViewExtensionsKt.tintMaterialButtonSecondary(this.ctaButton, ViewDataBinding.getColorFromResource(this.ctaButton, R.color.colorSecondary));
            ViewExtensionsKt.tintProgressBar(this.topLoadingBar, ViewDataBinding.getColorFromResource(this.topLoadingBar, R.color.colorSecondary));
            ViewExtensionsKt.tintImageBackgroundSecondary(this.playIcon, ViewDataBinding.getColorFromResource(this.playIcon, R.color.colorSecondary));
            ViewExtensionsKt.setToolbarPrimaryBackground(this.toolbar, ViewDataBinding.getColorFromResource(this.toolbar, R.color.colorPrimary));
        }
        // Runs on every pass regardless of this class's flags, so the divider's bindings are
        // applied even when nothing here changed.
        ViewDataBinding.executeBindingsOn(this.includedDivider);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A dirty included divider also makes this binding report pending work.
        if (this.includedDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 is assigned rather than OR-ed in, which replaces any other bits. Only
            // bit 2 is ever tested in executeBindings.
            this.dirtyFlags = 2L;
        }
        this.includedDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports success without storing the value, so no variable
        // reaches the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change triggers a rebind even though one local field
        // slot is reserved.
        return false;
    }
}
