/*
 * Builds the flow two dashboard binding. One walk over the tree fills 58 slots: the root at 0, an
 * included no-internet layout at 2 and the remaining ids at 3 to 57. The constructor passes these
 * to HomeContentBinding in that class's argument order. The included layout gets its own binding,
 * which this one owns. invalidateAll, hasPendingBindings and executeBindings all forward to that
 * child, because the dashboard itself binds no expressions.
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

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.tabs.TabLayout;
import com.museums22.museumsofgujarat.R;

/** Binding of fragment_dashboard_flow_two (same ids as flow one); no binding expressions. */
public class HomeScreenBinding2 extends HomeContentBinding {
    /**
     * Describes the includes: under the view in slot 0, the child tagged layout_no_internet is
     * inflated with its own binding, which is stored in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 58 slots that mapBindings uses.
        sIncludes = new ViewDataBinding.IncludedLayouts(58);
        // The arguments are the parent view's slot 0, the include tag, slot 2 for the child
        // binding, and the layout resource the child is inflated from.
        sIncludes.setIncludes(0, new String[] {"layout_no_internet"}, new int[] {2}, new int[] {R.layout.layout_no_internet});
        // The ids start at 3 because slot 0 is the root and slot 2 is the include.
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
        // Each category row takes six consecutive slots in the same order: container, icon, text
        // column, title, count, arrow. Audio guide uses 14 to 19, so virtual tour starts at 20 and
        // the event row ends at 55.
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
        // playerProgress and ivDrawer follow the rows, which makes 57 the highest slot.
        sViewsWithIds.put(R.id.playerProgress, 56);
        sViewsWithIds.put(R.id.ivDrawer, 57);
    }

    public HomeScreenBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 slots cover indexes 0 to 57. A view id absent from the inflated layout leaves its
        // slot null, and the cast in the private constructor passes that null through.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }

    private HomeScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1. Arguments follow the base constructor, not slot order:
        // clAudioGuide (slot 14) comes first and clEvent (50) second. The included binding from
        // slot 2 is the last argument, and the methods below reach it as viewNoInternet. The
        // single null fills a base field with no matching view here.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[50]
                , (ConstraintLayout) bindings[44]
                , (ConstraintLayout) bindings[38]
                , (ConstraintLayout) bindings[32]
                , (ConstraintLayout) bindings[0]
                , (RoundKornerConsLayout) bindings[11]
                , null
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[26]
                , (ConstraintLayout) bindings[20]
                , (Guideline) bindings[4]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[57]
                , (AppCompatImageView) bindings[45]
                , (AppCompatImageView) bindings[51]
                , (AppCompatImageView) bindings[39]
                , (AppCompatImageView) bindings[33]
                , (AppCompatImageView) bindings[21]
                , (AppCompatImageView) bindings[27]
                , (AppCompatImageView) bindings[19]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[46]
                , (LinearLayout) bindings[52]
                , (LinearLayout) bindings[40]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[28]
                , (ViewPager2) bindings[5]
                , (ProgressBar) bindings[56]
                , (TabLayout) bindings[12]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[47]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[48]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[53]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[54]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[30]
                , (AppCompatTextView) bindings[41]
                , (AppCompatTextView) bindings[36]
                , (AppCompatTextView) bindings[42]
                , (AppCompatTextView) bindings[35]
                , (NoInternetBaseBinding) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Registers the included binding as a child of this one, so a rebind the child requests is
        // passed up to this binding.
        setContainedBinding(this.viewNoInternet);
        setRootTag(root);
        // Marks the child dirty and schedules the first pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The child is invalidated before the rebind request, so the scheduled pass finds it
        // dirty.
        viewNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The dashboard has no expressions of its own, so only the include can have work pending.
        return viewNoInternet.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work here is running the include's pending bindings.
        ViewDataBinding.executeBindingsOn(viewNoInternet);
    }
}
