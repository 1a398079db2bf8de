/*
 * Binds a 25-slot view layout to the fields declared by PlayerPageBinding and applies one colour
 * setting to the close icon. The public constructor collects the views with
 * ViewDataBinding.mapBindings. The private constructor casts each array slot into the parent
 * constructor, clears the leftover binding tags and schedules a first bind. All state is one
 * dirty-flag word guarded by the instance lock: invalidateAll sets bit 0 and calls requestRebind,
 * and executeBindings reads and clears the word before applying the tint. No bindable variables or
 * observed fields exist, so only invalidateAll leads to a rebind.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt;
import com.museums22.museumsofgujarat.R;

public  class AudioPlayerBinding6 extends PlayerPageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to slots in the bindings array. Slots 2 to 24 are found by id, while slots 0
     * and 1 have no entry and must be found through binding tags in the layout.
     */
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.clAudioImage, 2);
        viewIdMap.put(R.id.pager, 3);
        viewIdMap.put(R.id.clController, 4);
        viewIdMap.put(R.id.tvCurrentTime, 5);
        viewIdMap.put(R.id.tvTotalTime, 6);
        viewIdMap.put(R.id.seekbar, 7);
        viewIdMap.put(R.id.ivPrevious, 8);
        viewIdMap.put(R.id.ivRewind, 9);
        viewIdMap.put(R.id.clCenterIcon, 10);
        viewIdMap.put(R.id.ivPlayPause, 11);
        viewIdMap.put(R.id.progress, 12);
        viewIdMap.put(R.id.ivFastForward, 13);
        viewIdMap.put(R.id.ivNext, 14);
        viewIdMap.put(R.id.clPager, 15);
        viewIdMap.put(R.id.tabIndicator, 16);
        viewIdMap.put(R.id.clHeader, 17);
        viewIdMap.put(R.id.ivBack, 18);
        viewIdMap.put(R.id.tvPointName, 19);
        viewIdMap.put(R.id.ivSearch, 20);
        viewIdMap.put(R.id.clVideo, 21);
        viewIdMap.put(R.id.playerView, 22);
        viewIdMap.put(R.id.clUrl, 23);
        viewIdMap.put(R.id.webView, 24);
    }

    public AudioPlayerBinding6(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 25 covers slots 0 through 24 and must stay one more than the highest slot
        // index in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, viewIdMap));
    }

    // injection constructor
    private AudioPlayerBinding6(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Each cast must match the view type at that slot in the layout, or a ClassCastException
        // is thrown here. The arguments must follow the parent constructor's parameter order,
        // because they are matched by position.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[22]
                , (android.widget.ProgressBar) bindings[12]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
                , (com.google.android.material.tabs.TabLayout) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.webkit.WebView) bindings[24]
                );
        // Clears the binding tags left on the views after mapping. setRootTag then records this
        // binding on the root view.
        this.clRoot.setTag(null);
        this.ivClose.setTag(null);
        setRootTag(root);
        // Resets the flags to 0x1 and schedules the first pass, so the tint is applied once the
        // binding first executes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwriting instead of OR-ing is enough because bit 0 is the only flag that
        // executeBindings reads.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings clears the word. For example, 0x1 after
            // invalidateAll gives true, and 0 after a pass gives false.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means an invalidateAll from another thread
        // either falls into this pass or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With 0x1 & 0x1 = 1 the tint is applied; a pass that finds the word already cleared does
        // nothing.
        if ((dirtyFlags & 0x1L) != 0) {

                // The colour is resolved from ivClose's own context on every pass rather than
                // cached.
                ViewExtensionsKt.setImageTintPrimary(this.ivClose, ViewDataBinding.getColorFromResource(this.ivClose, R.color.colorPrimary));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the value and returns true for any variable id; this binding stores no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever marks this binding dirty.
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
