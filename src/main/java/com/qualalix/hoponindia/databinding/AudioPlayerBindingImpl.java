/*
 * Binds the audio player layout by locating its views once through ViewDataBinding.mapBindings
 * into a 19-slot array and handing them to AudioPlayerBinding2. The public constructor builds that
 * array, and the private one casts its slots, clears the root tag and calls invalidateAll, which
 * sets the dirty flag and asks for a rebind. executeBindings only clears that flag, so after the
 * first pass hasPendingBindings reports false until invalidateAll runs again.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.tabs.TabLayout;
import com.museums22.museumsofgujarat.R;

public class AudioPlayerBindingImpl extends AudioPlayerBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root
     * ConstraintLayout, so the 18 ids fill slots 1 to 18.
     */
    private static final SparseIntArray viewIdMap;

    private final ConstraintLayout rootLayout;
    // Pending-rebind bits; every bit is set until the first bind.
    private long dirtyFlags;

    static {
        // No layout is pulled in with include, so mapBindings gets null here.
        includedLayouts = null;

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.pager, 1);
        viewIdMap.put(R.id.ivBack, 2);
        viewIdMap.put(R.id.tvPointName, 3);
        viewIdMap.put(R.id.ivSearch, 4);
        viewIdMap.put(R.id.clController, 5);
        viewIdMap.put(R.id.tvtitle, 6);
        viewIdMap.put(R.id.tvCurrentTime, 7);
        viewIdMap.put(R.id.tvTotalTime, 8);
        viewIdMap.put(R.id.seekbar, 9);
        viewIdMap.put(R.id.ivPrevious, 10);
        viewIdMap.put(R.id.ivRewind, 11);
        viewIdMap.put(R.id.clCenterIcon, 12);
        viewIdMap.put(R.id.ivPlayPause, 13);
        viewIdMap.put(R.id.progress, 14);
        viewIdMap.put(R.id.ivFastForward, 15);
        viewIdMap.put(R.id.ivNext, 16);
        viewIdMap.put(R.id.clPager, 17);
        viewIdMap.put(R.id.tabIndicator, 18);
    }

    public AudioPlayerBindingImpl(androidx.databinding.DataBindingComponent component, View rootView) {
        // Passes 19 as the slot count, one more than the highest index in viewIdMap, so
        // bindings[18], the TabLayout, fits.
        this(
            component,
            rootView,
            ViewDataBinding.mapBindings(component, rootView, 19, includedLayouts, viewIdMap)
        );
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // No view value depends on the flags, so a bind pass consists only of resetting them
            // under the lock.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    private AudioPlayerBindingImpl(androidx.databinding.DataBindingComponent component, View rootView, Object[] bindings) {

        super(
            component,
            rootView,
            0,
            (ConstraintLayout) bindings[12],
            (ConstraintLayout) bindings[5],
            (RoundKornerConsLayout) bindings[17],
            (AppCompatImageView) bindings[2],
            (AppCompatImageView) bindings[15],
            (AppCompatImageView) bindings[16],
            (AppCompatImageView) bindings[13],
            (AppCompatImageView) bindings[10],
            (AppCompatImageView) bindings[11],
            (AppCompatImageView) bindings[4],
            (ViewPager2) bindings[1],
            (ProgressBar) bindings[14],
            (AppCompatSeekBar) bindings[9],
            (TabLayout) bindings[18],
            (AppCompatTextView) bindings[7],
            (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[8],
            (AppCompatTextView) bindings[6]
        );

        // Replaced at once by invalidateAll below, which sets it to 1 and requests the first
        // rebind.
        this.dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag of the root layout, found in slot 0, once mapBindings has located it.
        this.rootLayout.setTag(null);

        setRootTag(rootView);
        invalidateAll();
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
