/*
 * Scans a grid row once through mapBindings into ten slots and passes them to
 * AudioTourListItemBinding2 in that class's parameter order. Ids fill slots 2 to 9, while slots 0
 * and 1 come from the root and a tagged text view. No data is bound, so the rebind cycle is empty.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

/**
 * Maps the views of audio_tour_list_item_flow_three (grid rows of the tour list) onto AudioTourListItemBinding2.
 */
public class FavouritePointBinding extends AudioTourListItemBinding2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Uses the same slot numbers as AudioTourItemBindingImpl, leaving 0 and 1 for tagged
        // views.
        sViewsWithIds.put(R.id.clRoot, 2);
        sViewsWithIds.put(R.id.clContent, 3);
        sViewsWithIds.put(R.id.ivMain, 4);
        sViewsWithIds.put(R.id.ivFavourite, 5);
        sViewsWithIds.put(R.id.vLine, 6);
        sViewsWithIds.put(R.id.clBottom, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tvPrice, 9);
    }

    public FavouritePointBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots, one more than the highest index, 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FavouritePointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the tagged text view, goes between slots 8 and 9, and one view argument is
        // always null. Each cast throws ClassCastException if the layout's view type differs.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], null,
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[9],
                (View) bindings[6]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // The root and the tagged text view have their lookup tags cleared first; then the root is
        // tagged with this binding.
        setRootTag(root);
        // Schedules a rebind, which changes nothing because executeBindings is empty.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id, since the row declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
