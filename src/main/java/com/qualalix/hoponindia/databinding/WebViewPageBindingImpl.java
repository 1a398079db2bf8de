/*
 * Binds the 7-slot view tree of a web page screen, with a toolbar, a back image, a title, a
 * WebView and an included top divider, to the fields of WebPageBinding. Construction clears
 * binding tags, registers the included divider binding, stores this binding on the root and
 * invalidates. Invalidation and pending checks include the divider binding. executeBindings clears
 * its own flags and then runs the divider's bindings, and this binding sets no view values of its
 * own.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class WebViewPageBindingImpl extends WebPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 is the total slot count and must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The layout in slot 1 contains the flow_three_top_divider include, whose binding lands in
        // slot 2.
        sIncludes.setIncludes(1, new String[] {"flow_three_top_divider"}, new int[] {2}, new int[] {R.layout.flow_three_top_divider});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 3 to 6. Slots 0 to 2 are reached through tags and the include.
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public WebViewPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WebViewPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field is observed. The casts and their order must match WebPageBinding's
        // constructor and the view type at each slot.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[6]
                , (Toolbar) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (FlowThreeTopDividerBinding) bindings[2]
                , (WebView) bindings[3]
                );
        // Both tagged layouts have their binding markers cleared once mapping has used them.
        this.layoutRoot.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the divider binding as a child, so its rebinds are scheduled with this
        // binding.
        setContainedBinding(this.topDivider);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, replacing any pending bits, and the included divider is
                // invalidated next.
                mDirtyFlags = 0x2L;
        }
        topDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or the included divider has anything outstanding.
        if (topDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // --- fields ---
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // The divider's bindings run after this binding clears its own flags, on every pass.
        ViewDataBinding.executeBindingsOn(topDivider);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id, so setVariable changes nothing here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change notification marks this binding dirty.
        return false;
    }
}
