/*
 * Gives the event detail screen typed handles to its twelve views, fixed at construction. A
 * subclass does the view lookup and hands the results to the protected constructor, which only
 * copies them into public final fields. No null checks or binding logic run here.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;

/**
 * Views of activity_event_detail_flow_two; ImageDetailBinding fills them in this parameter order.
 */
public abstract class ActivityEventDetailFlowTwoBinding extends ViewDataBinding {
    public final ConstraintLayout clContent;
    public final RoundKornerConsLayout clImage;
    public final ConstraintLayout clRoot;
    public final AppCompatImageView ivBack;
    public final ViewPager2 pager;
    public final TabLayout tabIndicator;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvEventName;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvTitle;
    /**
     * Typed as a plain View, so any view type in the layout fits this slot.
     */
    public final View vHelper;
    /**
     * Held for the screen's own use; nothing here loads content into it.
     */
    public final WebView webView;

    /**
     * Parameters are positional and several share a type (four text views, two ConstraintLayouts).
     * Swapping two of them in the subclass call still compiles but wires the wrong view to the
     * field.
     */
    protected ActivityEventDetailFlowTwoBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout clContent, RoundKornerConsLayout clImage, ConstraintLayout clRoot
        , AppCompatImageView ivBack, ViewPager2 pager, TabLayout tabIndicator
        , AppCompatTextView tvDescription, AppCompatTextView tvEventName, AppCompatTextView tvSubtitle
        , AppCompatTextView tvTitle, View vHelper, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.clContent = clContent;
        this.clImage = clImage;
        this.clRoot = clRoot;
        this.ivBack = ivBack;
        this.pager = pager;
        this.tabIndicator = tabIndicator;
        this.tvDescription = tvDescription;
        this.tvEventName = tvEventName;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.vHelper = vHelper;
        this.webView = webView;
    }
}
