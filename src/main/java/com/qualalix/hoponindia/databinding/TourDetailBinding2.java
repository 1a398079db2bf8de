/*
 * Binds a tour detail screen with an image pager, a bottom sheet of tour facts, download and
 * purchase areas and several action icons. After each invalidation, it tints a button, a progress
 * bar and the download icon with the secondary colour. mapBindings fills 32 slots: slots 0 to 3
 * are found by binding tags, and slots 4 to 31 by the view ids in the static block. The private
 * constructor forwards them to the superclass in its argument order, then triggers the first pass
 * through invalidateAll. dirtyFlags carries each request from invalidateAll to executeBindings.
 */
package com.qualalix.hoponindia.databinding;

import static com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.tintImageBackgroundSecondary;
import static com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.tintMaterialButtonSecondary;
import static com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.tintProgressBar;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.museums22.museumsofgujarat.R;

public class TourDetailBinding2 extends TourDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * Pending bits, guarded by this object's lock; 1 means the three tints are due.
     */
    private long dirtyFlags;

    public TourDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 32 slots, indices 0 to 31; tvPrice takes the last one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 32, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Read and clear together, so an invalidation that lands mid-pass sets a new bit for the
        // following pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 1 matters. Right after construction the flags are 1, so all three tints run; a
        // repeated pass with flags 0 changes nothing. Colours are looked up per view from
        // resources.
        if ((dirtyFlags & 1L) != 0) {
            tintMaterialButtonSecondary(this.button, ViewDataBinding.getColorFromResource(this.button, R.color.colorSecondary));
            tintProgressBar(this.imageProgress, ViewDataBinding.getColorFromResource(this.imageProgress, R.color.colorSecondary));
            tintImageBackgroundSecondary(this.ivDownload, ViewDataBinding.getColorFromResource(this.ivDownload, R.color.colorSecondary));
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
            // Sets exactly the bit executeBindings tests; requestRebind then schedules the pass.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private TourDetailBinding2(
            androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings
    ) {
        // 0 observed local fields. Arguments follow the superclass parameter order, not slot
        // order: slot 3 comes first and slot 0, the root, fifth.
        super(
                bindingComponent,
                view,
                0,
                (MaterialButton) bindings[3],
                (ConstraintLayout) bindings[30],
                (ConstraintLayout) bindings[9],
                (RoundKornerConsLayout) bindings[7],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[11],
                (ProgressBar) bindings[1],
                (AppCompatImageView) bindings[29],
                (AppCompatImageView) bindings[20],
                (AppCompatImageView) bindings[27],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[28],
                (LinearLayout) bindings[12],
                (ConstraintLayout) bindings[19],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[23],
                (ViewPager2) bindings[4],
                (ProgressBar) bindings[26],
                (TabLayout) bindings[8],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[31],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[24],
                (View) bindings[6],
                (View) bindings[5]
        );
        // All bits are set so the binding is pending from construction; invalidateAll right after
        // narrows this to 1.
        this.dirtyFlags = -1L;
        // Removes the binding tags that mapBindings used to locate these views.
        this.button.setTag(null);
        ((View) bindings[9]).setTag(null);
        this.imageProgress.setTag(null);
        this.ivDownload.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(view);
        invalidateAll();
    }

    static {
        // No included layouts in this screen.
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot, from pager at 4 to tvPrice at 31.
        viewsWithIds.put(R.id.pager, 4);
        viewsWithIds.put(R.id.vHelper, 5);
        viewsWithIds.put(R.id.vBottomSheet, 6);
        viewsWithIds.put(R.id.clPager, 7);
        viewsWithIds.put(R.id.tabIndicator, 8);
        viewsWithIds.put(R.id.clContent, 9);
        viewsWithIds.put(R.id.tvTourName, 10);
        viewsWithIds.put(R.id.clTourInfo, 11);
        viewsWithIds.put(R.id.llDistance, 12);
        viewsWithIds.put(R.id.tvDistance, 13);
        viewsWithIds.put(R.id.llDuration, 14);
        viewsWithIds.put(R.id.tvTime, 15);
        viewsWithIds.put(R.id.llPOI, 16);
        viewsWithIds.put(R.id.tvPoints, 17);
        viewsWithIds.put(R.id.tvLblPoints, 18);
        viewsWithIds.put(R.id.llDownload, 19);
        viewsWithIds.put(R.id.ivDownload, 20);
        viewsWithIds.put(R.id.tvSize, 21);
        viewsWithIds.put(R.id.tvDescription, 22);
        viewsWithIds.put(R.id.llPvalidity, 23);
        viewsWithIds.put(R.id.tvpackageV, 24);
        viewsWithIds.put(R.id.tvTips, 25);
        viewsWithIds.put(R.id.playerProgress, 26);
        viewsWithIds.put(R.id.ivFavourite, 27);
        viewsWithIds.put(R.id.ivShareDetail, 28);
        viewsWithIds.put(R.id.ivBack, 29);
        viewsWithIds.put(R.id.clBuy, 30);
        viewsWithIds.put(R.id.tvPrice, 31);
    }


    /**
     * Accepts any variable id and stores nothing.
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
