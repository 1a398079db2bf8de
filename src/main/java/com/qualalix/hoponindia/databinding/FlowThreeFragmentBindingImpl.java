/*
 * Wires the inflated flow-three screen to FlowThreeFragmentBinding and keeps its one included
 * divider binding in step. The public constructor uses mapBindings to fill a 55-slot array from
 * the id table and the include entry. The private constructor casts each slot to the superclass's
 * positional parameters, registers the divider as a contained binding and calls invalidateAll.
 * invalidateAll marks dirty bit 0x2 and also invalidates the divider, and executeBindings then
 * sets the toolbar background to colorPrimary. hasPendingBindings reports true while either this
 * binding or the divider still has work.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt;
import com.museums22.museumsofgujarat.R;

public class FlowThreeFragmentBindingImpl extends FlowThreeFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 55 must equal the slot count passed to mapBindings. Slot 2 (clBottomSheet) hosts
    // the include, whose binding is inflated from flow_three_top_divider and lands in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(55);
    sIncludes.setIncludes(2, new String[] {"flow_three_top_divider"}, new int[] {3}, new int[] {R.layout.flow_three_top_divider});
    // Ids fill slots 4 to 54. Slots 0 (root), 1 (toolbar) and 2 (clBottomSheet) are found by
    // binding tags, which is why only those three tags are cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.guideline, 5);
    sViewsWithIds.put(R.id.ivCity, 6);
    sViewsWithIds.put(R.id.vTransparentBlack, 7);
    sViewsWithIds.put(R.id.tvTitle, 8);
    sViewsWithIds.put(R.id.scroll, 9);
    sViewsWithIds.put(R.id.llBottomContent, 10);
    sViewsWithIds.put(R.id.clAudioTours, 11);
    sViewsWithIds.put(R.id.ivAudioTour, 12);
    sViewsWithIds.put(R.id.llAudioTours, 13);
    sViewsWithIds.put(R.id.tvAudioTours, 14);
    sViewsWithIds.put(R.id.tvAudioToursCount, 15);
    sViewsWithIds.put(R.id.ivAudioRightArrow, 16);
    sViewsWithIds.put(R.id.clTours, 17);
    sViewsWithIds.put(R.id.ivTours, 18);
    sViewsWithIds.put(R.id.llTours, 19);
    sViewsWithIds.put(R.id.tvTours, 20);
    sViewsWithIds.put(R.id.tvToursCount, 21);
    sViewsWithIds.put(R.id.ivRightArrow, 22);
    sViewsWithIds.put(R.id.clPackages, 23);
    sViewsWithIds.put(R.id.ivPackages, 24);
    sViewsWithIds.put(R.id.llPackages, 25);
    sViewsWithIds.put(R.id.tvPackages, 26);
    sViewsWithIds.put(R.id.tvPackagesCount, 27);
    sViewsWithIds.put(R.id.ivInfoDummyPackages, 28);
    sViewsWithIds.put(R.id.ivInfoPackages, 29);
    sViewsWithIds.put(R.id.ivRightArrow_Package, 30);
    sViewsWithIds.put(R.id.clGpsTours, 31);
    sViewsWithIds.put(R.id.ivGpsTours, 32);
    sViewsWithIds.put(R.id.llGpsTours, 33);
    sViewsWithIds.put(R.id.tvGpsTours, 34);
    sViewsWithIds.put(R.id.tvGpsToursCount, 35);
    sViewsWithIds.put(R.id.ivRightArrow_Gpstour, 36);
    sViewsWithIds.put(R.id.clGallery, 37);
    sViewsWithIds.put(R.id.ivE, 38);
    sViewsWithIds.put(R.id.llG, 39);
    sViewsWithIds.put(R.id.tvG, 40);
    sViewsWithIds.put(R.id.tvGCount, 41);
    sViewsWithIds.put(R.id.ivRightArrow_Gallery, 42);
    sViewsWithIds.put(R.id.clExhibition, 43);
    sViewsWithIds.put(R.id.ivG, 44);
    sViewsWithIds.put(R.id.llE, 45);
    sViewsWithIds.put(R.id.tvE, 46);
    sViewsWithIds.put(R.id.tvECount, 47);
    sViewsWithIds.put(R.id.ivRightArrow_Exhibition, 48);
    sViewsWithIds.put(R.id.clEvent, 49);
    sViewsWithIds.put(R.id.ivEvent, 50);
    sViewsWithIds.put(R.id.llEvent, 51);
    sViewsWithIds.put(R.id.tvEvent, 52);
    sViewsWithIds.put(R.id.tvEventCount, 53);
    sViewsWithIds.put(R.id.ivRightArrow_Event, 54);
  }

  /**
   * Starts with every bit set, so the binding counts as pending from construction. All reads and
   * writes happen under this instance's lock.
   */
  private long mDirtyFlags = -1L;

  public FlowThreeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    // The flags are snapshot and cleared under the lock. Only bit 0x2 is tested: invalidateAll
    // writes 2, and 2 & 0x2 is nonzero, so the toolbar is recoloured; the initial -1 also carries
    // that bit. A snapshot of 1 alone would skip the toolbar.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      final Toolbar toolbar0 = this.toolbar;
        ViewExtensionsKt.setToolbarPrimaryBackground(toolbar0, ViewDataBinding.getColorFromResource(toolbar0, R.color.colorPrimary));
    }
    // The included divider layout runs its own pending bindings.
    ViewDataBinding.executeBindingsOn(flowThreeTopDivider);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The divider's separate dirty state counts here too; without this check a caller could skip a
    // rebind that the divider still needs.
    if (flowThreeTopDivider.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    // Invalidating the divider before requestRebind means the next pass, which calls
    // executeBindingsOn for it, finds its flags set.
    flowThreeTopDivider.invalidateAll();
    requestRebind();
  }

  private FlowThreeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot indices come from the tables above; for example, clAudioTours is id slot 11 and
    // flowThreeTopDivider is include slot 3. The casts must follow the superclass constructor's
    // parameter order, not slot order.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[49]
        , (ConstraintLayout) bindings[43]
        , (ConstraintLayout) bindings[37]
        , (ConstraintLayout) bindings[31]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[23]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[17]
        , (Guideline) bindings[5]
        , (AppCompatImageView) bindings[16]
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[38]
        , (AppCompatImageView) bindings[50]
        , (AppCompatImageView) bindings[44]
        , (AppCompatImageView) bindings[32]
        , (AppCompatImageView) bindings[28]
        , (AppCompatImageView) bindings[29]
        , (AppCompatImageView) bindings[24]
        , (AppCompatImageView) bindings[22]
        , (AppCompatImageView) bindings[54]
        , (AppCompatImageView) bindings[48]
        , (AppCompatImageView) bindings[42]
        , (AppCompatImageView) bindings[36]
        , (AppCompatImageView) bindings[30]
        , (AppCompatImageView) bindings[18]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[45]
        , (LinearLayout) bindings[51]
        , (LinearLayout) bindings[39]
        , (LinearLayout) bindings[33]
        , (LinearLayout) bindings[25]
        , (LinearLayout) bindings[19]
        , (NestedScrollView) bindings[9]
        , (Toolbar) bindings[1]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[46]
        , (AppCompatTextView) bindings[47]
        , (AppCompatTextView) bindings[52]
        , (AppCompatTextView) bindings[53]
        , (AppCompatTextView) bindings[40]
        , (AppCompatTextView) bindings[41]
        , (AppCompatTextView) bindings[34]
        , (AppCompatTextView) bindings[35]
        , (AppCompatTextView) bindings[26]
        , (AppCompatTextView) bindings[27]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[20]
        , (AppCompatTextView) bindings[21]
        , (FlowThreeTopDividerBinding) bindings[3]
        , (View) bindings[7]
        );
    this.clBottomSheet.setTag(null);
    this.clRoot.setTag(null);
    this.toolbar.setTag(null);
    // Registers the divider with this binding, so rebind requests from the divider are routed
    // through it.
    setContainedBinding(flowThreeTopDivider);
    setRootTag(root);
    // Runs last so that flowThreeTopDivider, assigned by super, exists when invalidateAll forwards
    // to it.
    invalidateAll();
  }



    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every field, so no field change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
