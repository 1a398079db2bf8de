/*
 * Abstract binding for a home screen layout that takes every view of that layout through one
 * constructor but keeps only rootLayout as a field. Subclasses pass the views by position, so
 * their argument order must match the parameter list exactly.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ContentHomeBinding extends ViewDataBinding {

    /**
     * The only view kept from the constructor's arguments. It is public and final, so it is set
     * once per binding and then shared with callers.
     */
    public final ConstraintLayout rootLayout;

    protected ContentHomeBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout tickets, ConstraintLayout toolbarLayout, ConstraintLayout toursLayout, ConstraintLayout tripsLayout, ConstraintLayout walksLayout, ConstraintLayout rootLayout, ConstraintLayout walkNoItem, Guideline ageGuideline, AppCompatImageView ivBackTour, AppCompatImageView ivFavourite, AppCompatImageView ivIndoor, AppCompatImageView ivMap, AppCompatImageView ivNotification, AppCompatImageView ivSettings, AppCompatImageView ivThumbTour, AppCompatImageView ivThumbWalk, AppCompatImageView ivViewAllTour, AppCompatImageView ivViewAllTrip, AppCompatImageView ivViewAllWalk, AppCompatImageView iVzoom, AppCompatImageView imageView13, AppCompatImageView imageView14, LinearLayout llPoints, LinearLayout llTour, LinearLayout llTripItems, LinearLayout llWalkItems, LinearLayout llWalkNoItem, LinearLayout llWalks, LinearLayout linearLayout7, AppCompatTextView tvAges, AppCompatTextView tvLocation, AppCompatTextView tvName, AppCompatTextView tvPoints, AppCompatTextView tvTimings, AppCompatTextView tvTourDuration, AppCompatTextView tvTourName, AppCompatTextView tvViewAllTour, AppCompatTextView tvViewAllTrip, AppCompatTextView tvViewAllWalk, AppCompatTextView tvWalkDuration, AppCompatTextView tvWalkName, AppCompatTextView textView13) {
        // Java requires the superclass call first. The other views passed in, including the
        // guideline, image views, linear layouts and text views, are not stored anywhere in this
        // class.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
