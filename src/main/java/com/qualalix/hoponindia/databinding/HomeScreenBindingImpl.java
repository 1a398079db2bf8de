/*
 * Binds the 58-slot view tree of a home screen layout, which includes a no-internet layout, and
 * hands the cast views to DetailPageBinding. Construction maps the tree, clears binding tags,
 * registers the included binding and calls invalidateAll, which marks bit 0x2 dirty and schedules
 * a rebind. On that rebind, executeBindings reads and clears the dirty bits under the object lock.
 * It tints ivShare with the secondary color when bit 0x2 is set, then runs the included binding's
 * pending work. No variables are accepted, so the tint is the only work this binding does itself.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt;
import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.tabs.TabLayout;
import com.museums22.museumsofgujarat.R;

public class HomeScreenBindingImpl extends DetailPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 58 is the total slot count. It must equal the count passed to mapBindings and cover the
        // highest index used, 57.
        sIncludes = new ViewDataBinding.IncludedLayouts(58);
        // Slot 0, the root, contains the layout_no_internet include, and that include's binding
        // lands in slot 2. The tag string links the include in the layout to this entry.
        sIncludes.setIncludes(0, new String[] {"layout_no_internet"}, new int[] {2}, new int[] {R.layout.layout_no_internet});
        // Views that need only an id get slots 3 to 57, while slots 0 to 2 are reached through
        // tags and the include. Adding an id to the layout needs a new unique slot, a larger count
        // and a matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRoot, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.pager, 5);
        sViewsWithIds.put(R.id.vTransparentBlack, 6);
        sViewsWithIds.put(R.id.vHelper, 7);
        sViewsWithIds.put(R.id.llHeader, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.tvDescription, 10);
        sViewsWithIds.put(R.id.clPager, 11);
        sViewsWithIds.put(R.id.tabIndicator, 12);
        sViewsWithIds.put(R.id.llBottomContent, 13);
        sViewsWithIds.put(R.id.clAudioGuide, 14);
        sViewsWithIds.put(R.id.ivAG, 15);
        sViewsWithIds.put(R.id.llAG, 16);
        sViewsWithIds.put(R.id.tvAG, 17);
        sViewsWithIds.put(R.id.tvAGCount, 18);
        sViewsWithIds.put(R.id.ivRightArrowAG, 19);
        sViewsWithIds.put(R.id.clVirtualTour, 20);
        sViewsWithIds.put(R.id.ivVT, 21);
        sViewsWithIds.put(R.id.llVT, 22);
        sViewsWithIds.put(R.id.tvVT, 23);
        sViewsWithIds.put(R.id.tvVTCount, 24);
        sViewsWithIds.put(R.id.ivRightArrowVT, 25);
        sViewsWithIds.put(R.id.clTours, 26);
        sViewsWithIds.put(R.id.ivTours, 27);
        sViewsWithIds.put(R.id.llTours, 28);
        sViewsWithIds.put(R.id.tvTours, 29);
        sViewsWithIds.put(R.id.tvToursCount, 30);
        sViewsWithIds.put(R.id.ivRightArrowTour, 31);
        sViewsWithIds.put(R.id.clGpsTours, 32);
        sViewsWithIds.put(R.id.ivGpsTours, 33);
        sViewsWithIds.put(R.id.llGpsTours, 34);
        sViewsWithIds.put(R.id.tvGpsTours, 35);
        sViewsWithIds.put(R.id.tvGpsToursCount, 36);
        sViewsWithIds.put(R.id.ivRightArrowGpsTour, 37);
        sViewsWithIds.put(R.id.clGallery, 38);
        sViewsWithIds.put(R.id.ivG, 39);
        sViewsWithIds.put(R.id.llG, 40);
        sViewsWithIds.put(R.id.tvG, 41);
        sViewsWithIds.put(R.id.tvGCount, 42);
        sViewsWithIds.put(R.id.ivRightArrowG, 43);
        sViewsWithIds.put(R.id.clExhibition, 44);
        sViewsWithIds.put(R.id.ivE, 45);
        sViewsWithIds.put(R.id.llE, 46);
        sViewsWithIds.put(R.id.tvE, 47);
        sViewsWithIds.put(R.id.tvECount, 48);
        sViewsWithIds.put(R.id.ivRightArrowE, 49);
        sViewsWithIds.put(R.id.clEvent, 50);
        sViewsWithIds.put(R.id.ivEvent, 51);
        sViewsWithIds.put(R.id.llEvent, 52);
        sViewsWithIds.put(R.id.tvEvent, 53);
        sViewsWithIds.put(R.id.tvEventCount, 54);
        sViewsWithIds.put(R.id.ivRightArrowEvent, 55);
        sViewsWithIds.put(R.id.playerProgress, 56);
        sViewsWithIds.put(R.id.ivDrawer, 57);
    }

    /**
     * mapBindings walks the root's view tree and fills an array of 58 entries, one per slot. It
     * uses tags for slots 0 to 2 and the id map for the rest.
     */
    public HomeScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private HomeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local fields watched for changes. Each cast must match the view
        // type actually at that slot, or construction fails with ClassCastException. The argument
        // order must match DetailPageBinding's constructor, because several neighbouring
        // parameters share a type and a swap would still compile.
        super(bindingComponent, root, 1
                , (RoundKornerConsLayout) bindings[14]
                , (RoundKornerConsLayout) bindings[50]
                , (RoundKornerConsLayout) bindings[44]
                , (RoundKornerConsLayout) bindings[38]
                , (RoundKornerConsLayout) bindings[32]
                , (ConstraintLayout) bindings[0]
                , (RoundKornerConsLayout) bindings[11]
                , (ConstraintLayout) bindings[3]
                , (RoundKornerConsLayout) bindings[26]
                , (RoundKornerConsLayout) bindings[20]
                , (Guideline) bindings[4]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[57]
                , (AppCompatImageView) bindings[45]
                , (AppCompatImageView) bindings[51]
                , (AppCompatImageView) bindings[39]
                , (AppCompatImageView) bindings[33]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[19]
                , (AppCompatImageView) bindings[49]
                , (AppCompatImageView) bindings[55]
                , (AppCompatImageView) bindings[43]
                , (AppCompatImageView) bindings[37]
                , (AppCompatImageView) bindings[31]
                , (AppCompatImageView) bindings[25]
                , (AppCompatImageView) bindings[27]
                , (AppCompatImageView) bindings[21]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[46]
                , (LinearLayout) bindings[52]
                , (LinearLayout) bindings[40]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[22]
                , (ViewPager2) bindings[5]
                , (ProgressBar) bindings[56]
                , (TabLayout) bindings[12]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[47]
                , (AppCompatTextView) bindings[48]
                , (AppCompatTextView) bindings[53]
                , (AppCompatTextView) bindings[54]
                , (AppCompatTextView) bindings[41]
                , (AppCompatTextView) bindings[42]
                , (AppCompatTextView) bindings[35]
                , (AppCompatTextView) bindings[36]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[30]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[24]
                , (View) bindings[7]
                , (NoInternetBaseBinding) bindings[2]
                , (View) bindings[6]
                );
        // Tagged views carry binding markers that are needed only while mapping. Clearing them
        // frees the view tag for other code.
        this.clBottom.setTag(null);
        this.ivShare.setTag(null);
        // Registers the included binding as a child, so its rebinds are scheduled together with
        // this binding.
        setContainedBinding(this.includedNavBar);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        // Starts the first bind, so the ivShare tint is applied without any caller having to
        // invalidate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the bit executeBindings tests. Plain assignment replaces any bits
                // already pending, including the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both bindings rebind in the same pass.
        includedNavBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding's own flags or the included binding have
        // anything outstanding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedNavBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // --- fields ---
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. An invalidation that arrives during the
        // bind then sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
            // Example: after invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x2 is nonzero, so the
            // tint runs. A pass that starts with flags at 0 skips it.
            if ((dirtyFlags & 0x2L) != 0) {

            // getColorFromResource resolves colorSecondary through the view's own resources, so
            // the context that inflated the view decides the resulting color.
            ViewExtensionsKt.tintImageBackgroundSecondary(this.ivShare, ViewDataBinding.getColorFromResource(this.ivShare, R.color.colorSecondary));
        }
        // The included binding is bound after this binding's own work. This runs on every pass,
        // whatever the local dirty bits are.
        ViewDataBinding.executeBindingsOn(includedNavBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id, so a setVariable call on this binding changes
        // nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change notification never marks this binding dirty.
        return false;
    }
}
