/*
 * Builds the audio player binding from an inflated view tree and keeps the logo image tinted with
 * the primary color. The public constructor has ViewDataBinding.mapBindings fill a 33-slot array.
 * Slot 0 holds the root layout, slot 1 holds the logo, which has no id entry and is found through
 * its tag, and slots 2 to 32 hold the views listed in the static id table. The private constructor
 * casts those slots into the superclass fields, clears the tags and calls invalidateAll, which
 * marks bit 0x1 dirty and schedules executeBindings to apply the tint. The dirtyFlags field is
 * read and cleared only under the object's lock.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.tabs.TabLayout;
import com.museums22.museumsofgujarat.R;

public class AudioPlayerBindingImpl2 extends AudioPlayerBinding5 {

    /**
     * With no included layouts, mapBindings gets null here and creates no child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Maps each layout id to its fixed slot in the bindings array, and the slot numbers must
        // agree with the indices the private constructor reads; for example, R.id.seekbar goes to
        // slot 10, which is then cast to AppCompatSeekBar.
        viewsWithIds = new SparseIntArray();
        {
            viewsWithIds.put(R.id.llMapView, 2);
            viewsWithIds.put(R.id.clAudioImage, 3);
            viewsWithIds.put(R.id.pager, 4);
            viewsWithIds.put(R.id.tabIndicator, 5);
            viewsWithIds.put(R.id.ivClose, 6);
            viewsWithIds.put(R.id.clController, 7);
            viewsWithIds.put(R.id.tvCurrentTime, 8);
            viewsWithIds.put(R.id.tvTotalTime, 9);
            viewsWithIds.put(R.id.seekbar, 10);
            viewsWithIds.put(R.id.ivPrevious, 11);
            viewsWithIds.put(R.id.ivRewind, 12);
            viewsWithIds.put(R.id.clCenterIcon, 13);
            viewsWithIds.put(R.id.ivPlayPause, 14);
            viewsWithIds.put(R.id.progress, 15);
            viewsWithIds.put(R.id.ivFastForward, 16);
            viewsWithIds.put(R.id.ivNext, 17);
            viewsWithIds.put(R.id.vHelper, 18);
            viewsWithIds.put(R.id.llGalleryView, 19);
            viewsWithIds.put(R.id.clPoint, 20);
            viewsWithIds.put(R.id.ivPoint, 21);
            viewsWithIds.put(R.id.vHelper1, 22);
            viewsWithIds.put(R.id.vBottomSheet, 23);
            viewsWithIds.put(R.id.clContent, 24);
            viewsWithIds.put(R.id.tvMuseumName, 25);
            viewsWithIds.put(R.id.tvFlow, 26);
            viewsWithIds.put(R.id.tvDescription, 27);
            viewsWithIds.put(R.id.rvGallery, 28);
            viewsWithIds.put(R.id.clTop, 29);
            viewsWithIds.put(R.id.tvPointName, 30);
            viewsWithIds.put(R.id.ivBack, 31);
            viewsWithIds.put(R.id.ivToggle, 32);
        }
    }
    /**
     * Root ConstraintLayout taken from slot 0; its tag is cleared in the constructor.
     */
    private final ConstraintLayout clRoot;

    public AudioPlayerBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 33 is the slot count: the root in slot 0, the logo in slot 1 and the 31 id entries in
        // slots 2 through 32.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, includes, viewsWithIds));
    }
    private AudioPlayerBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed-field count because this binding watches no observable fields,
        // which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (RoundKornerConsLayout) bindings[3]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[7]
            , (RoundKornerConsLayout) bindings[20]
            , (ConstraintLayout) bindings[29]
            , (AppCompatImageView) bindings[31]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[32]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[2]
            , (ViewPager2) bindings[4]
            , (ProgressBar) bindings[15]
            , (RecyclerView) bindings[28]
            , (AppCompatSeekBar) bindings[10]
            , (TabLayout) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[27]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[30]
            , (AppCompatTextView) bindings[9]
            , (View) bindings[23]
            , (View) bindings[18]
            , (View) bindings[22]
        );
        // mapBindings found these two views by their tags; once the views are held, the tags are
        // reset to null.
        this.ivLogo.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        // Associates the root view with this binding, so the binding can later be looked up from
        // the root.
        setRootTag(root);
        // This call has to come after the fields are set, because the executeBindings pass it
        // schedules reads ivLogo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment overwrites instead of ORing, so any earlier bit is dropped; 0x1
                // is the only bit executeBindings tests.
                dirtyFlags = 0x1L;
        }
        // Schedules a later binding pass instead of updating the views immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means an invalidateAll that arrives
            // during the pass sets a fresh flag and triggers another pass instead of being lost;
            // the code below works only from the local copy.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Looks up R.color.colorPrimary through the logo view and passes it to the tint
            // helper, so each full invalidation reapplies the primary color to the logo.
            com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setImageTintPrimary(this.ivLogo, ViewDataBinding.getColorFromResource(this.ivLogo, R.color.colorPrimary));
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing, so setting a variable never marks a
        // flag or causes a rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }
}
