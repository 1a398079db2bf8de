/*
 * Resolves the views of a home screen: a header with a city image and back button, then seven
 * groups whose containers are clAudioTours, clTours, clPackages, clGpsTours, clGallery,
 * clExhibition and clEvent. The constructor fills a forty-six-slot array and hands the views to
 * the superclass. No values are applied later, so executeBindings only clears the flag that
 * invalidateAll sets, and hasPendingBindings is false after the first pass. No variables or
 * observed fields are read.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class ToursHomeBinding extends AudioPlayerLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slots 1 to 7 are the header: city image, back button, guideline, two plain views, header
        // layout and title.
        viewIds.put(R.id.ivCity, 1);
        viewIds.put(R.id.ivBack, 2);
        viewIds.put(R.id.guideline, 3);
        viewIds.put(R.id.vTransparentBlack, 4);
        viewIds.put(R.id.vHelper, 5);
        viewIds.put(R.id.llHeader, 6);
        viewIds.put(R.id.tvTitle, 7);
        // Slot 8, llBottomContent, is passed to the superclass as a LinearLayout.
        viewIds.put(R.id.llBottomContent, 8);
        // Each group takes consecutive slots in the order container, image, linear layout, text,
        // arrow; this first group spans slots 9 to 13.
        viewIds.put(R.id.clAudioTours, 9);
        viewIds.put(R.id.ivTours, 10);
        viewIds.put(R.id.llTours, 11);
        viewIds.put(R.id.textV_tour, 12);
        viewIds.put(R.id.ivAudioRightArrowAG, 13);
        viewIds.put(R.id.clTours, 14);
        viewIds.put(R.id.iv_audioTours, 15);
        viewIds.put(R.id.llAudioTours, 16);
        viewIds.put(R.id.textV_audio_tour, 17);
        viewIds.put(R.id.ivRightArrowAG, 18);
        // The clPackages group spans seven slots, 19 to 25, because it adds two info images at 23
        // and 24 before its arrow.
        viewIds.put(R.id.clPackages, 19);
        viewIds.put(R.id.ivPackage, 20);
        viewIds.put(R.id.llPackages, 21);
        viewIds.put(R.id.tvPackages, 22);
        viewIds.put(R.id.ivInfoDummyPackages, 23);
        viewIds.put(R.id.ivInfoPackages, 24);
        viewIds.put(R.id.ivRightArrowVT, 25);
        // The remaining groups keep the five-slot pattern: 26 to 30, 31 to 35, 36 to 40 and 41 to
        // 45.
        viewIds.put(R.id.clGpsTours, 26);
        viewIds.put(R.id.ivGpsTours, 27);
        viewIds.put(R.id.llGpsTours, 28);
        viewIds.put(R.id.tvTours, 29);
        viewIds.put(R.id.ivRightArrowTour, 30);
        viewIds.put(R.id.clGallery, 31);
        viewIds.put(R.id.ivG, 32);
        viewIds.put(R.id.llG, 33);
        viewIds.put(R.id.tvG, 34);
        viewIds.put(R.id.ivRightArrowGpsTour, 35);
        viewIds.put(R.id.clExhibition, 36);
        viewIds.put(R.id.ivE, 37);
        viewIds.put(R.id.llE, 38);
        viewIds.put(R.id.tvE, 39);
        viewIds.put(R.id.ivRightArrowG, 40);
        viewIds.put(R.id.clEvent, 41);
        viewIds.put(R.id.ivEvent, 42);
        viewIds.put(R.id.llEvent, 43);
        viewIds.put(R.id.tvEvent, 44);
        viewIds.put(R.id.ivRightArrowE, 45);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x1.
     */
    private long dirtyFlags = -1L;

    public ToursHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Forty-six is the highest slot, 45, plus one; a new id needs a new slot number and a
        // larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, includes, viewIds));
    }

    private ToursHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: six containers come first
        // (slots 9, 41, 36, 31, 26, 19), then the root from slot 0, then clTours from slot 14 and
        // the guideline from slot 3. Many arguments share a type, so a misplaced index compiles
        // but wires the wrong view.
        super(bindingComponent, root, 0, (com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout) bindings[9], (com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout) bindings[41], (com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout) bindings[36], (com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout) bindings[31], (com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout) bindings[26], (com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout) bindings[19], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout) bindings[14], (androidx.constraintlayout.widget.Guideline) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[13], (androidx.appcompat.widget.AppCompatImageView) bindings[15], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[37], (androidx.appcompat.widget.AppCompatImageView) bindings[42], (androidx.appcompat.widget.AppCompatImageView) bindings[32], (androidx.appcompat.widget.AppCompatImageView) bindings[27], (androidx.appcompat.widget.AppCompatImageView) bindings[23], (androidx.appcompat.widget.AppCompatImageView) bindings[24], (androidx.appcompat.widget.AppCompatImageView) bindings[20], (androidx.appcompat.widget.AppCompatImageView) bindings[18], (androidx.appcompat.widget.AppCompatImageView) bindings[45], (androidx.appcompat.widget.AppCompatImageView) bindings[40], (androidx.appcompat.widget.AppCompatImageView) bindings[35], (androidx.appcompat.widget.AppCompatImageView) bindings[30], (androidx.appcompat.widget.AppCompatImageView) bindings[25], (androidx.appcompat.widget.AppCompatImageView) bindings[10], (android.widget.LinearLayout) bindings[16], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[38], (android.widget.LinearLayout) bindings[43], (android.widget.LinearLayout) bindings[33], (android.widget.LinearLayout) bindings[28], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[21], (android.widget.LinearLayout) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[17], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[39], (androidx.appcompat.widget.AppCompatTextView) bindings[44], (androidx.appcompat.widget.AppCompatTextView) bindings[34], (androidx.appcompat.widget.AppCompatTextView) bindings[22], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[29], (android.view.View) bindings[5], (android.view.View) bindings[4]);
        this.centerIconLayout.setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass just clears the flag; hasPendingBindings then returns
        // false until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
