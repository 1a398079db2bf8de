/*
 * Abstract binding base for a navigation drawer: a DrawerLayout with a NavigationView, a profile
 * image, a RecyclerView of entries and a header text. A subclass passes eight arguments in fixed
 * order, and the constructor keeps seven of them, including the included divider's binding, as
 * public fields.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;

public abstract class NavigationDrawerBaseBinding extends ViewDataBinding {
    public final ConstraintLayout clRoot;
    public final DrawerLayout drawerLayout;
    public final ShapeableImageView ivProfile;
    public final NavigationView navView;
    public final RecyclerView rvDrawer;
    public final AppCompatTextView tvText;
    /**
     * Binding of the included divider layout; the subclass must register it and forward
     * invalidation and execution to it.
     */
    public final FlowThreeTopDividerBinding includedDivider;

    /**
     * tvItem is the sixth positional argument and tvText the seventh; swapping the two casts in a
     * subclass would store the wrong view in tvText.
     */
    protected NavigationDrawerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRoot
        , DrawerLayout drawerLayout
        , ShapeableImageView ivProfile
        , NavigationView navView
        , RecyclerView rvDrawer
        , AppCompatTextView tvItem
        , AppCompatTextView tvText
        , FlowThreeTopDividerBinding includedDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.drawerLayout = drawerLayout;
        this.ivProfile = ivProfile;
        this.navView = navView;
        this.rvDrawer = rvDrawer;
        this.tvText = tvText;
        this.includedDivider = includedDivider;
    }
}
