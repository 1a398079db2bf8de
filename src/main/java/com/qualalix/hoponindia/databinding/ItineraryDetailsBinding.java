/*
 * Abstract binding base for an itinerary details layout built from repeated stop rows, each with
 * counts, names, sub-item lists and images. A subclass passes 42 views in one fixed positional
 * order; the constructor stores 13 of them as public fields, namely eight ConstraintLayouts, three
 * image views and two text views. Every other view, including the guideline and the numbered stop
 * rows, is received but kept in no field, so code using this binding can only reach the stored
 * ones.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ItineraryDetailsBinding extends ViewDataBinding {
    public final ConstraintLayout clBottom;
    public final ConstraintLayout clContent;
    public final ConstraintLayout clImage;
    public final ConstraintLayout clInner;
    public final ConstraintLayout clMiddle;
    public final ConstraintLayout clRoot;
    public final ConstraintLayout clTop;
    public final ConstraintLayout clVideo;
    public final AppCompatImageView ivCount;
    public final AppCompatImageView ivMain;
    public final AppCompatImageView ivPlus;
    public final AppCompatTextView tvStops;
    public final AppCompatTextView tvTitle;

    /**
     * Parameter order is not alphabetical: tvStops comes after tvStops1 and tvStops2 and before
     * tvTitle, and clRoot comes first. A subclass casting bindings into this list must follow the
     * order exactly, since one shifted argument moves every later view into the wrong parameter.
     */
    protected ItineraryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRoot
        , ConstraintLayout clInner
        , ConstraintLayout clContent
        , ConstraintLayout clBottom
        , ConstraintLayout clImage
        , ConstraintLayout clVideo
        , ConstraintLayout clTop
        , ConstraintLayout clMiddle
        , Guideline guideline
        , AppCompatImageView ivStop
        , AppCompatImageView ivCount
        , AppCompatImageView ivMain
        , AppCompatImageView ivCount1
        , AppCompatImageView ivCount2
        , AppCompatImageView ivCount3
        , AppCompatImageView ivCount4
        , AppCompatImageView ivMain1
        , AppCompatImageView ivPlus
        , AppCompatImageView ivMain2
        , AppCompatImageView ivMain3
        , LinearLayout llStop
        , LinearLayout llStop1
        , LinearLayout llStop2
        , LinearLayout llStop3
        , LinearLayout llSubItems
        , LinearLayout llSubItems1
        , LinearLayout llSubItems2
        , LinearLayout llSubItems3
        , AppCompatTextView tvStop
        , AppCompatTextView tvStop1
        , AppCompatTextView tvStop2
        , AppCompatTextView tvStop3
        , AppCompatTextView tvStopName
        , AppCompatTextView tvStopName1
        , AppCompatTextView tvStopName2
        , AppCompatTextView tvStopName3
        , AppCompatTextView tvStops1
        , AppCompatTextView tvStops2
        , AppCompatTextView tvStops
        , AppCompatTextView tvTitle
        , AppCompatTextView tvStops3
        , AppCompatTextView tvStops4
    ) {
        // Runs before the fields are set, as with every ViewDataBinding subclass; the assignments
        // below copy only the views callers need.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.clContent = clContent;
        this.clImage = clImage;
        this.clInner = clInner;
        this.clMiddle = clMiddle;
        this.clRoot = clRoot;
        this.clTop = clTop;
        this.clVideo = clVideo;
        this.ivCount = ivCount;
        this.ivMain = ivMain;
        this.ivPlus = ivPlus;
        this.tvStops = tvStops;
        this.tvTitle = tvTitle;
    }
}
