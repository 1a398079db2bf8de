/*
 * Describes one point row of the flow three GPS tour list and offers a static inflate that builds
 * the row from its layout resource. The constructor stores the rounded marker layouts, the root,
 * the arrow and the two text views. inflate goes through the data binding runtime, which creates
 * the concrete subclass and returns it cast to this type.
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

/**
 * Binding for the third-flow GPS point row (gps_tour_point_list_item_flow_three); the start,
 * resume and covered markers are clContent, clPlay and clImage. AlreadyCoveredPointBinding
 * implements it.
 */
public abstract class GpsTourPointItemBinding2 extends ViewDataBinding {
    public final RoundKornerConsLayout clImage;
    public final RoundKornerConsLayout clPlay;
    public final ConstraintLayout clRoot;
    public final RoundKornerConsLayout clContent;
    public final AppCompatImageView ivRightArrow;
    public final LinearLayout llContent;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvDescription;

    /**
     * The int i is the local field count handed to ViewDataBinding. Views must arrive in parameter
     * order, since each one is stored by position.
     */
    protected GpsTourPointItemBinding2(Object bindingComponent, View view, int i, RoundKornerConsLayout clImage,
                                       RoundKornerConsLayout clPlay, ConstraintLayout clRoot, RoundKornerConsLayout clContent,
                                       AppCompatImageView ivRightArrow, LinearLayout llContent, AppCompatTextView tvTitle,
                                       AppCompatTextView tvDescription) {
        super(bindingComponent, view, i);
        this.clImage = clImage;
        this.clPlay = clPlay;
        this.clRoot = clRoot;
        this.clContent = clContent;
        this.ivRightArrow = ivRightArrow;
        this.llContent = llContent;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
    }

    /**
     * viewGroup supplies the layout params, and with attachToParent true the inflated row is also
     * added to it. The cast holds only when the binding mapper returns a subtype of this class for
     * gps_tour_point_list_item_flow_three.
     */
    public static GpsTourPointItemBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return (GpsTourPointItemBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.gps_tour_point_list_item_flow_three, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
