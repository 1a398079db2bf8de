/*
 * Abstract binding base for an exhibition screen with a toolbar header, an image pager with a tab
 * indicator, text views and an included divider. A concrete subclass such as
 * ExhibitionDetailBinding maps the inflated views to slots, casts each one and passes them all to
 * the protected constructor in a fixed order. The constructor stores twelve of them as public
 * final fields, so views are reachable without findViewById. The included divider arrives as its
 * own binding object rather than a view.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ExhibitionBaseBinding extends ViewDataBinding {
    public final ConstraintLayout clHeader;
    public final ConstraintLayout clRoot;
    public final AppCompatImageView ivBack;
    public final ViewPager2 pager;
    public final TabLayout tabIndicator;
    public final Toolbar toolbar;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvExhibitionName;
    public final AppCompatTextView tvItem;
    public final AppCompatTextView tvTitle;
    /**
     * Binding of the included divider layout; the subclass registers it with setContainedBinding
     * so the divider's bindings run with this one.
     */
    public final FlowThreeTopDividerBinding includedDivider;
    public final View vHelper;

    /**
     * Arguments are positional: a subclass must pass views in exactly this order, so inserting or
     * reordering a parameter shifts every later cast. clContent and clImage are accepted but
     * stored in no field.
     */
    protected ExhibitionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContent
        , ConstraintLayout clHeader
        , ConstraintLayout clImage
        , ConstraintLayout clRoot
        , AppCompatImageView ivBack
        , ViewPager2 pager
        , TabLayout tabIndicator
        , Toolbar toolbar
        , AppCompatTextView tvDescription
        , AppCompatTextView tvExhibitionName
        , AppCompatTextView tvItem
        , AppCompatTextView tvTitle
        , FlowThreeTopDividerBinding includedDivider
        , View vHelper
    ) {
        // ViewDataBinding needs the root and local field count before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.clRoot = clRoot;
        this.ivBack = ivBack;
        this.pager = pager;
        this.tabIndicator = tabIndicator;
        this.toolbar = toolbar;
        this.tvDescription = tvDescription;
        this.tvExhibitionName = tvExhibitionName;
        this.tvItem = tvItem;
        this.tvTitle = tvTitle;
        this.includedDivider = includedDivider;
        this.vHelper = vHelper;
    }
}
