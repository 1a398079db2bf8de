/*
 * Maps a twenty-one-view player controller layout and performs no data binding on it. The public
 * constructor has mapBindings walk the root into a twenty-one-slot array: slots 1 to 20 are
 * located by the view ids registered in the static block, and slot 0 by the root's binding tag.
 * The private constructor casts each slot and passes the views to ExoPlayerControlsBinding in that
 * class's argument order, not slot order. The dirty-flag methods only record whether a pass is
 * pending, since executeBindings has nothing to apply.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class PlayerControllerBindingImpl extends ExoPlayerControlsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so a pending pass is reported before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PlayerControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 21 is the highest slot in sViewsWithIds plus one. A smaller value would make
        // the array too short for slot 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.clHeaderVideo, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvPointName, 3);
        sViewsWithIds.put(R.id.ivSearch, 4);
        sViewsWithIds.put(R.id.clController, 5);
        sViewsWithIds.put(R.id.exo_position, 6);
        sViewsWithIds.put(R.id.exo_duration, 7);
        sViewsWithIds.put(R.id.ivInfo, 8);
        sViewsWithIds.put(R.id.ivInfoDummy, 9);
        sViewsWithIds.put(R.id.exo_progress, 10);
        sViewsWithIds.put(R.id.ivPrevious, 11);
        sViewsWithIds.put(R.id.exo_rew, 12);
        sViewsWithIds.put(R.id.clCenterIcon, 13);
        sViewsWithIds.put(R.id.ivPlayBg, 14);
        sViewsWithIds.put(R.id.exo_play, 15);
        sViewsWithIds.put(R.id.exo_pause, 16);
        sViewsWithIds.put(R.id.progress, 17);
        sViewsWithIds.put(R.id.exo_ffwd, 18);
        sViewsWithIds.put(R.id.icNext, 19);
        sViewsWithIds.put(R.id.exo_fullscreen_icon, 20);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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

    private PlayerControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot numbers jump around; for
        // example, slot 0, the root ConstraintLayout, is the fourth view argument. Each cast must
        // match the widget in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[10]
            , (android.widget.ImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // rootLayout is inherited and must already be assigned by the super call, or this line
        // throws NullPointerException. Its layout tag is cleared before setRootTag attaches this
        // binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so hasPendingBindings stays true until the first
        // pass clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever triggers a rebind.
        return false;
    }
}
