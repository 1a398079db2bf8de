/*
 * Abstract binding base for a collapsible row: a concrete subclass finds the row's views and
 * passes them to the constructor, which hands the root and local field count to ViewDataBinding.
 * Of the seven views it receives, it keeps only clRoot as a public field.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Callers reach the layout's outer ConstraintLayout only through clRoot; every other view passed
 * in is held by no field here.
 */
public abstract class CollapsibleItemBaseBinding extends ViewDataBinding {
    public final ConstraintLayout clRoot;

    protected CollapsibleItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContainer
        , ConstraintLayout clRoot
        , AppCompatImageView ivIcon1
        , AppCompatImageView ivIcon2
        , AppCompatImageView ivIcon3
        , LinearLayout llSubItems
        , AppCompatTextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
    }
}
