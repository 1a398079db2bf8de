/*
 * Keeps typed references to a point list row's views and inflates the point_list_item_flow_three
 * layout into such a binding. Inflation goes through inflateInternal, and its result is cast to
 * this type. The constructor stores only constraintRoot, statusText and titleText; the gpsIcon and
 * line1 it receives are dropped.
 */
package com.qualalix.hoponindia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public abstract class PointListItemFlowThreeBinding extends ViewDataBinding {

    public final ConstraintLayout constraintRoot;

    public final AppCompatTextView statusText;

    public final AppCompatTextView titleText;

    /**
     * Subclasses must pass the views in this order. gpsIcon and line1 are not stored, so callers
     * cannot reach them through this binding.
     */
    protected PointListItemFlowThreeBinding(Object bindingComponent, View root, int localFieldCount,
                                            ConstraintLayout constraintRoot, AppCompatImageView gpsIcon, View line1,
                                            AppCompatTextView statusText, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.constraintRoot = constraintRoot;
        this.statusText = statusText;
        this.titleText = titleText;
    }

    public static PointListItemFlowThreeBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which is null unless
        // setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PointListItemFlowThreeBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true, the inflated row is added to root. The cast throws
        // ClassCastException if the layout maps to a different binding class.
        return (PointListItemFlowThreeBinding) inflateInternal(inflater, R.layout.point_list_item_flow_three, root, attachToRoot, bindingComponent);
    }
}
