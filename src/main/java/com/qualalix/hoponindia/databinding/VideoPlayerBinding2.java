/*
 * Holds the video screen's root layout and ExoPlayer PlayerView as public final fields, set once
 * by the protected constructor. A subclass supplies the views already cast, in this order, along
 * with the observable field count.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of activity_video_player (root layout and the player view); VideoPlayerBinding3 maps the views.
 */
public abstract class VideoPlayerBinding2 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final PlayerView playerView;

    protected VideoPlayerBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout,
                                  PlayerView playerView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.playerView = playerView;
    }
}
