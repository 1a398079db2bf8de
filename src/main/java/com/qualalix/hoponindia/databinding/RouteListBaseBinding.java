/*
 * Abstract binding base for a route list screen: a toolbar with back and expand icons, a
 * description, a RecyclerView of routes, an action button, and two included layouts, a top divider
 * and a bottom no-internet panel. A subclass passes ten views and two child bindings in a fixed
 * order, and the constructor stores all twelve as public fields.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RouteListBaseBinding extends ViewDataBinding {
    public final MaterialButton btnAction;
    public final ConstraintLayout clContent;
    public final ConstraintLayout clRoot;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivPlus;
    public final LinearLayout llSubItems;
    public final RecyclerView rvList;
    public final Toolbar toolbar;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvTitle;
    /**
     * Child binding of the included divider; a subclass must register it so its bindings run with
     * this one.
     */
    public final FlowThreeTopDividerBinding includedDivider;
    /**
     * Child binding of the included bottom panel, handled the same way as the divider.
     */
    public final NoInternetBaseBinding includedBottom;

    /**
     * Parameter order differs from field order: clRoot comes sixth, after llSubItems, so a
     * subclass must cast its slots in this exact sequence.
     */
    protected RouteListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnAction
        , ConstraintLayout clContent
        , AppCompatImageView ivBack
        , AppCompatImageView ivPlus
        , LinearLayout llSubItems
        , ConstraintLayout clRoot
        , RecyclerView rvList
        , Toolbar toolbar
        , AppCompatTextView tvDescription
        , AppCompatTextView tvTitle
        , FlowThreeTopDividerBinding includedDivider
        , NoInternetBaseBinding includedBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.clContent = clContent;
        this.clRoot = clRoot;
        this.ivBack = ivBack;
        this.ivPlus = ivPlus;
        this.llSubItems = llSubItems;
        this.rvList = rvList;
        this.toolbar = toolbar;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.includedDivider = includedDivider;
        this.includedBottom = includedBottom;
    }
}
