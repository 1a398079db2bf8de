/*
 * Declares the typed views of the point_list_item_flow_two item layout, a container and two text
 * views. It also offers static helpers that inflate that layout through data binding; a concrete
 * subclass supplies the binding behaviour.
 */
package com.qualalix.hoponindia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public abstract class PointListItemFlowTwoBinding extends ViewDataBinding {

    public final ConstraintLayout itemLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Stores the three views. obj is the binding component and i the count of observed local
     * fields, both passed on to ViewDataBinding.
     */
    protected PointListItemFlowTwoBinding(
            Object obj,
            View view,
            int i,
            ConstraintLayout constraintLayout,
            AppCompatTextView appCompatTextView,
            AppCompatTextView appCompatTextView2
    ) {
        super(obj, view, i);
        this.itemLayout = constraintLayout;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }

    @Deprecated
    public static PointListItemFlowTwoBinding inflateWithComponent(
            LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj
    ) {
        // The cast holds only when data binding maps this layout to a subclass of this type; z
        // says whether the inflated view is attached to viewGroup.
        return (PointListItemFlowTwoBinding) ViewDataBinding.inflateInternal(
                layoutInflater, R.layout.point_list_item_flow_two, viewGroup, z, obj
        );
    }

    public static PointListItemFlowTwoBinding inflate(
            LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z
    ) {
        // Uses the globally set default binding component, which is null if none was set.
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
