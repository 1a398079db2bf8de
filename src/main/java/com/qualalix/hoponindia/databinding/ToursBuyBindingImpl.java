/*
 * Maps the package detail screen into eight slots and passes seven of them to
 * PackageDetailTertiaryBinding in its parameter order; the root in slot 0 is not kept. Its one
 * dirty flag is set to 1 by invalidateAll and cleared by executeBindings, which updates no view,
 * so hasPendingBindings is true only between a request and the next pass.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

/**
 * Binds activity_package_detail_flow_three onto PackageDetailTertiaryBinding: bBuyNow is the
 * purchase button, clBuy its container, ivDrawer the header image, tvNoData the subtitle. No
 * variables.
 */
public class ToursBuyBindingImpl extends PackageDetailTertiaryBinding {

    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivDrawer, 2);
        viewIds.put(R.id.tvTitle, 3);
        viewIds.put(R.id.rvTours, 4);
        viewIds.put(R.id.tvNoData, 5);
        viewIds.put(R.id.clBuy, 6);
        viewIds.put(R.id.tvPrice, 7);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1.
     */
    private long dirtyFlags = -1L;

    public ToursBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private ToursBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the button, found by its tag rather than an id; slots 2 to 7 come from
        // viewIds, so eight slots are needed.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        // Clears the tags mapBindings used on the button and the root, then tags the root with
        // this binding.
        this.purchaseButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
