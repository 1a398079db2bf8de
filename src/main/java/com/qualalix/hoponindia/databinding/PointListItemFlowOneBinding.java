/*
 * Adds no views of its own: the constructor forwards every view to PointListItemFlowTwoBinding,
 * and inflate returns the binding that data binding creates for this row layout.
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

/**
 * Binding of point_list_item_flow_one: the same views as the second theme's row.
 */
public abstract class PointListItemFlowOneBinding extends PointListItemFlowTwoBinding {

    protected PointListItemFlowOneBinding(Object component, View root, int localFieldCount, ConstraintLayout itemLayout,
                                          AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(component, root, localFieldCount, itemLayout, titleText, subtitleText);
    }

    /**
     * The cast fails with ClassCastException unless the created binding, such as
     * TourPointBindingImpl, extends this class; with attachToParent false the row comes back
     * unattached.
     */
    public static PointListItemFlowOneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (PointListItemFlowOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.point_list_item_flow_one, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
