/*
 * Abstract data-binding class for a GPS tour point list item. Callers create it with the static
 * inflate methods, which inflate gps_tour_point_list_item_flow_one and return the binding built
 * for it. The constructor receives the located views and keeps six of them as public final fields
 * for item code to fill.
 */
package com.qualalix.hoponindia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.museums22.museumsofgujarat.R;

public abstract class GpsTourPointItemBinding extends ViewDataBinding {
    public final RoundKornerConsLayout clContent;
    public final ConstraintLayout clDistance;
    public final RoundKornerConsLayout clDuration;
    public final RoundKornerConsLayout clRoot;
    public final AppCompatTextView stopsText;
    public final AppCompatTextView titleText;

    /**
     * Three of the containers are typed as RoundKornerConsLayout and one as a plain
     * ConstraintLayout. A subclass must pass views of exactly these types in this order.
     */
    protected GpsTourPointItemBinding(Object bindingComponent, View view, int i, RoundKornerConsLayout clRoot, RoundKornerConsLayout clContent,
                                   ConstraintLayout clDistance, RoundKornerConsLayout clDuration, AppCompatImageView imageMain, LinearLayout llInfo,
                                   AppCompatTextView titleText, AppCompatTextView stopsText) {
        super(bindingComponent, view, i);
        this.clRoot = clRoot;
        this.clContent = clContent;
        this.clDistance = clDistance;
        this.clDuration = clDuration;
        this.titleText = titleText;
        this.stopsText = stopsText;
    }

    /**
     * This overload delegates with DataBindingUtil's default component. When attachToParent is
     * true, the inflated root is added to viewGroup.
     */
    public static GpsTourPointItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GpsTourPointItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // inflateInternal inflates the layout and creates its binding through the data-binding
        // mapper. The cast fails with ClassCastException if that binding is not this type.
        return (GpsTourPointItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.gps_tour_point_list_item_flow_one, viewGroup, attachToParent, bindingComponent);
    }
}
