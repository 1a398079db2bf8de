/*
 * Holds public final references to thirteen views of a layout: eight container layouts, three
 * icons and two time text views. Subclasses resolve the views and pass them to the protected
 * constructor in its fixed parameter order. The constructor keeps only those thirteen and stores
 * none of the other arguments. The class adds no binding logic of its own, so dirty tracking and
 * rebinding belong to each subclass.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so a concrete subclass must supply executeBindings and the other abstract
 * ViewDataBinding members.
 */
public abstract class AudioPlayerLayoutBinding extends ViewDataBinding {

    /**
     * Seven of the container fields are RoundKornerConsLayout instances, so a subclass must pass
     * views of that type in those positions.
     */
    @androidx.annotation.NonNull
    public final com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout audioImageLayout;
    @androidx.annotation.NonNull
    public final com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout controllerLayout;
    @androidx.annotation.NonNull
    public final com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout headerLayout;
    @androidx.annotation.NonNull
    public final com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout pagerLayout;
    @androidx.annotation.NonNull
    public final com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout urlLayout;
    @androidx.annotation.NonNull
    public final com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout videoLayout;
    /**
     * centerIconLayout is the only plain ConstraintLayout field among the containers.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout centerIconLayout;
    /**
     * progressLayout is filled from the eighth layout argument, which comes right after
     * centerIconLayout in the parameter list.
     */
    @androidx.annotation.NonNull
    public final com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout progressLayout;


    /**
     * firstIcon and secondIcon come from the parameters between ivContainer and
     * firstTextContainerImage. Their position, not their name, decides which views a subclass must
     * pass.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView firstIcon;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondIcon;
    /**
     * thirdIcon is the one field marked Nullable, so callers should check it before use; every
     * other field is declared NonNull.
     */
    @androidx.annotation.Nullable
    public final androidx.appcompat.widget.AppCompatImageView thirdIcon;
    /**
     * currentTimeText and totalTimeText are taken from the two text-view parameters just before
     * tvWebView.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView currentTimeText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalTimeText;

    /**
     * The parameter order is the contract with subclasses: each argument is matched by position,
     * so inserting or moving a parameter shifts every later view into the wrong field. Views such
     * as guideline, ivBack or llRoot are accepted but not stored, so reaching one needs a new
     * field and an assignment below.
     */
    protected AudioPlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout audioImageLayout
            , com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout controllerLayout
            , com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout headerLayout
            , com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout pagerLayout
            , com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout urlLayout
            , com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout videoLayout
            , androidx.constraintlayout.widget.ConstraintLayout centerIconLayout
            , com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout progressLayout
            , androidx.constraintlayout.widget.Guideline guideline
            , androidx.appcompat.widget.AppCompatImageView ivBack
            , androidx.appcompat.widget.AppCompatImageView ivContainer
            , androidx.appcompat.widget.AppCompatImageView firstIcon
            , androidx.appcompat.widget.AppCompatImageView secondIcon
            , androidx.appcompat.widget.AppCompatImageView firstTextContainerImage
            , androidx.appcompat.widget.AppCompatImageView ivExit
            , androidx.appcompat.widget.AppCompatImageView ivFastForward
            , androidx.appcompat.widget.AppCompatImageView ivNext
            , androidx.appcompat.widget.AppCompatImageView ivPlayPause
            , androidx.appcompat.widget.AppCompatImageView thirdIcon
            , androidx.appcompat.widget.AppCompatImageView ivPrevious
            , androidx.appcompat.widget.AppCompatImageView ivRewind
            , androidx.appcompat.widget.AppCompatImageView ivImage
            , androidx.appcompat.widget.AppCompatImageView ivUrl
            , androidx.appcompat.widget.AppCompatImageView ivVideo
            , androidx.appcompat.widget.AppCompatImageView ivVideoUrl
            , androidx.appcompat.widget.AppCompatImageView ivWebView
            , androidx.appcompat.widget.AppCompatImageView ivExtras
            , android.widget.LinearLayout llExtras
            , android.widget.LinearLayout llImage
            , android.widget.LinearLayout llPagerMain
            , android.widget.LinearLayout llRoot
            , android.widget.LinearLayout llUrl
            , android.widget.LinearLayout llUrlMain
            , android.widget.LinearLayout llVideo
            , android.widget.LinearLayout llVideoUrl
            , android.widget.LinearLayout llWebView
            , androidx.appcompat.widget.AppCompatTextView tvTitle
            , androidx.appcompat.widget.AppCompatTextView secondTextFirst
            , androidx.appcompat.widget.AppCompatTextView tvImage
            , androidx.appcompat.widget.AppCompatTextView tvUrl
            , androidx.appcompat.widget.AppCompatTextView tvVideo
            , androidx.appcompat.widget.AppCompatTextView currentTimeText
            , androidx.appcompat.widget.AppCompatTextView totalTimeText
            , androidx.appcompat.widget.AppCompatTextView tvWebView
            , android.view.View view
            , android.view.View view2
    ) {
        // The superclass call comes first, as Java requires, and records the component, root and
        // local field count before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one argument into its final field. An unassigned final field
        // would not compile, so every new field needs a line here.
        this.audioImageLayout = audioImageLayout;
        this.controllerLayout = controllerLayout;
        this.headerLayout = headerLayout;
        this.pagerLayout = pagerLayout;
        this.urlLayout = urlLayout;
        this.videoLayout = videoLayout;
        this.centerIconLayout = centerIconLayout;
        this.progressLayout = progressLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.currentTimeText = currentTimeText;
        this.totalTimeText = totalTimeText;
    }

}
