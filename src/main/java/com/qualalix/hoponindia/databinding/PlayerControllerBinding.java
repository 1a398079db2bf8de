/*
 * Abstract binding for a video player control layout. Its constructor accepts twenty views by
 * position, from play, pause, rewind and fast-forward buttons and an ExoPlayer DefaultTimeBar to
 * header and navigation icons, but declares no fields to keep any of them.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerControllerBinding extends ViewDataBinding {
    protected PlayerControllerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clCenterIcon
        , androidx.constraintlayout.widget.ConstraintLayout clController
        , androidx.constraintlayout.widget.ConstraintLayout clHeaderVideo
        , android.widget.TextView exoDuration
        , android.widget.ImageButton exoFfwd
        , androidx.appcompat.widget.AppCompatImageView exoFullscreenIcon
        , android.widget.ImageButton exoPause
        , android.widget.ImageButton exoPlay
        , android.widget.TextView exoPosition
        , com.google.android.exoplayer2.ui.DefaultTimeBar exoProgress
        , android.widget.ImageButton exoRew
        , androidx.appcompat.widget.AppCompatImageView icNext
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView ivInfo
        , androidx.appcompat.widget.AppCompatImageView ivInfoDummy
        , androidx.appcompat.widget.AppCompatImageView ivPlayBg
        , androidx.appcompat.widget.AppCompatImageView ivPrevious
        , androidx.appcompat.widget.AppCompatImageView ivSearch
        , android.widget.ProgressBar progress
        , androidx.appcompat.widget.AppCompatTextView tvPointName
        ) {
        // Only the binding component, root and field count go to ViewDataBinding. The view
        // arguments are not stored here, so code needing them must take them from a subclass that
        // keeps them.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
