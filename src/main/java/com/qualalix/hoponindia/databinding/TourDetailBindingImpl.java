/*
 * Binds a thirty-five-view detail layout and tints four of its views with the colorSecondary
 * resource on each full rebind. The public constructor has mapBindings fill a thirty-five-slot
 * array: slots 5 to 34 by the view ids in the static block, and slots 0 to 4 from the layout's
 * binding tags. The private constructor casts every slot and hands the views to
 * ActivityDetailBinding in that class's parameter order. invalidateAll, first called from the
 * constructor, sets bit 0x1 and requests a pass; executeBindings copies and clears the flags and
 * applies the tints only when that bit was set.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class TourDetailBindingImpl extends ActivityDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit set at start means a pass is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public TourDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 35 is one more than the highest slot, 34, which is given to vHelper. Adding a view id
        // means raising this count and extending the static block together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    static {
        // Slots start at 5 because 0 to 4 are left for views located by binding tag rather than by
        // id.
        sViewsWithIds.put(R.id.clImage, 5);
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.clPlay, 7);
        sViewsWithIds.put(R.id.tvTourName, 8);
        sViewsWithIds.put(R.id.clPager, 9);
        sViewsWithIds.put(R.id.tabIndicator, 10);
        sViewsWithIds.put(R.id.clContent, 11);
        sViewsWithIds.put(R.id.clTourInfo, 12);
        sViewsWithIds.put(R.id.llDistance, 13);
        sViewsWithIds.put(R.id.tvDistance, 14);
        sViewsWithIds.put(R.id.llDuration, 15);
        sViewsWithIds.put(R.id.tvTime, 16);
        sViewsWithIds.put(R.id.llPOI, 17);
        sViewsWithIds.put(R.id.tvPoints, 18);
        sViewsWithIds.put(R.id.tvLblPoints, 19);
        sViewsWithIds.put(R.id.llDownload, 20);
        sViewsWithIds.put(R.id.ivDownload, 21);
        sViewsWithIds.put(R.id.tvSize, 22);
        sViewsWithIds.put(R.id.tvDescription, 23);
        sViewsWithIds.put(R.id.llPvalidity, 24);
        sViewsWithIds.put(R.id.tvPvalidity, 25);
        sViewsWithIds.put(R.id.tvpackageV, 26);
        sViewsWithIds.put(R.id.tvTips, 27);
        sViewsWithIds.put(R.id.cvBuy, 28);
        sViewsWithIds.put(R.id.clBuy, 29);
        sViewsWithIds.put(R.id.tvPrice, 30);
        sViewsWithIds.put(R.id.ivFavourite, 31);
        sViewsWithIds.put(R.id.ivShareDetail, 32);
        sViewsWithIds.put(R.id.ivBack, 33);
        sViewsWithIds.put(R.id.vHelper, 34);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear happen under the lock. A concurrent invalidateAll after this point
            // sets the bit again and requests a new pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags of -1 or 0x1 both have bit 0 set, so all four tint calls run. Flags of 0
        // skip them and leave the views as they were last tinted.
        if ((dirtyFlags & 0x1) != 0) {

                // getColorFromResource resolves colorSecondary through each target view's own
                // context. The two progress bars share the tintProgressBar helper, while the
                // button and the image use their own helpers.
                com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.tintMaterialButtonSecondary(this.actionButton, getColorFromResource(this.actionButton, R.color.colorSecondary));

                com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.tintProgressBar(this.loadingSpinner, getColorFromResource(this.loadingSpinner, R.color.colorSecondary));

                com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setImageTintSecondary(this.fourthIcon, getColorFromResource(this.fourthIcon, R.color.colorSecondary));

                com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.tintProgressBar(this.pagerSpinner, getColorFromResource(this.pagerSpinner, R.color.colorSecondary));

        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private TourDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityDetailBinding's parameter order, not slot order: slot 4 is the
        // first view argument, cast as a MaterialButton, and slot 0 is the seventh, cast as a
        // ConstraintLayout. A cast that disagrees with the layout's widget fails with
        // ClassCastException at construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout) bindings[5]
            , (com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout) bindings[9]
            , (com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.view.View) bindings[34]
            );
        // Clears the tags of five inherited view fields after mapping, the same number as the
        // tag-located slots 0 to 4. Each field must already be assigned by the super call, or
        // these calls throw NullPointerException.
        this.actionButton.setTag(null);
        this.contentLayout.setTag(null);
        this.loadingSpinner.setTag(null);
        this.fourthIcon.setTag(null);
        this.pagerSpinner.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sees every view field assigned and its tag cleared.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing but invalidateAll can mark this binding dirty.
        return false;
    }
}
