/*
 * Declares the view fields of a detail screen. These are a toolbar, a back image, title, subtitle
 * and description text views, a ViewPager2 with a tab indicator, a WebView, a helper view and an
 * included child binding. FlowDetailBindingImpl finds the views and passes them to the protected
 * constructor. The constructor hands the binding component, the root and the observed-field count
 * to ViewDataBinding and stores the views. The included field gives callers access to the nested
 * layout's own views through that layout's binding.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FlowDetailBinding extends ViewDataBinding {
    public final ConstraintLayout clMedia;
    public final ConstraintLayout clRoot;
    public final AppCompatImageView ivBack;
    public final ViewPager2 pager;
    public final TabLayout tabIndicator;
    public final Toolbar toolbar;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvEventName;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvTitle;
    /**
     * Binding for the nested layout; its views are reached through this object, not through fields
     * of this class.
     */
    public final FlowThreeTopDividerBinding included;
    public final View vHelper;
    public final WebView webView;

    /**
     * Several parameters share a type, so the order has to match the slot order that
     * FlowDetailBindingImpl passes in; a swap would compile and bind the wrong view.
     */
    protected FlowDetailBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout clContent, ConstraintLayout clMedia, ConstraintLayout clImage
        , ConstraintLayout clRoot, AppCompatImageView ivBack, ViewPager2 pager, TabLayout tabIndicator
        , Toolbar toolbar, AppCompatTextView tvDescription, AppCompatTextView tvEventName
        , AppCompatTextView tvSubtitle, AppCompatTextView tvTitle, FlowThreeTopDividerBinding included
        , View vHelper, WebView webView) {
        // Runs before the field assignments and sets up the root and the listener array sized by
        // localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.clMedia = clMedia;
        this.clRoot = clRoot;
        this.ivBack = ivBack;
        this.pager = pager;
        this.tabIndicator = tabIndicator;
        this.toolbar = toolbar;
        this.tvDescription = tvDescription;
        this.tvEventName = tvEventName;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.included = included;
        this.vHelper = vHelper;
        this.webView = webView;
    }
}
