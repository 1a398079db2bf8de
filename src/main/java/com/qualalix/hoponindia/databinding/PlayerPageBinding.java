/*
 * Declares the view fields of a media player page. These are constraint layouts, rounded layouts,
 * a ViewPager2 with a TabLayout, an ExoPlayer PlayerView, image controls, a seek bar, a progress
 * bar and text views. The protected constructor forwards the binding component, the root and the
 * observed-field count to ViewDataBinding, then stores the views it receives. Five fields have no
 * parameter of their own and are assigned the same object as another field. Each pair of names
 * therefore refers to one view, and a change made through either name shows on both.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;

public abstract class PlayerPageBinding extends ViewDataBinding {
    public final ConstraintLayout clRoot;
    public final ConstraintLayout clAudio;
    public final ConstraintLayout clMediaInfo;
    public final RoundKornerConsLayout clTabs;
    public final ConstraintLayout clUrl;
    public final ConstraintLayout clVideo;
    public final AppCompatTextView tvPointName;
    public final ConstraintLayout clTop;
    public final ConstraintLayout clContent;
    public final RoundKornerConsLayout clImage;
    public final ConstraintLayout clController;
    public final ConstraintLayout clCenterIcon;
    public final ConstraintLayout clPoint;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivPlayPause;
    public final AppCompatImageView ivPrevious;
    public final AppCompatImageView ivRewind;
    public final AppCompatImageView ivFastForward;
    public final AppCompatImageView ivNext;
    public final AppCompatImageView ivToggle;
    public final ViewPager2 pager;
    public final PlayerView playerView;
    public final ProgressBar progress;
    public final AppCompatSeekBar seekbar;
    public final TabLayout tabIndicator;
    public final AppCompatTextView tvCurrentTime;
    public final AppCompatTextView tvTotalTime;
    public final AppCompatTextView tvTitle;

    /**
     * Adjacent parameters are often ConstraintLayout or AppCompatImageView, so the compiler cannot
     * catch a swapped argument; the fields would simply point at the wrong views.
     */
    protected PlayerPageBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout clAudio, ConstraintLayout clCenterIcon, ConstraintLayout clMediaInfo, ConstraintLayout clTop
        , RoundKornerConsLayout clTabs, ConstraintLayout clRoot
        , ConstraintLayout clUrl, ConstraintLayout clVideo, AppCompatImageView ivBack
        , AppCompatImageView ivFastForward, AppCompatImageView ivNext
        , AppCompatImageView ivClose, AppCompatImageView ivPlayPause
        , AppCompatImageView ivPrevious, AppCompatImageView ivRewind
        , AppCompatImageView ivToggle, ViewPager2 pager, PlayerView playerView
        , ProgressBar progress, AppCompatSeekBar seekbar, TabLayout tabIndicator
        , AppCompatTextView tvCurrentTime, AppCompatTextView tvPointName, AppCompatTextView tvTotalTime
        , WebView webView) {
        // Parameters follow the order AudioPlayerBinding6 passes the views in (layout ids).
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.clTop = clTop;
        // clContent holds the same view as clTop. The same sharing follows for the next three
        // fields: clImage is clTabs, clController is clMediaInfo and clPoint is clVideo. Setting
        // visibility or listeners through one name affects its pair.
        this.clContent = clTop;
        this.clImage = clTabs;
        this.clController = clMediaInfo;
        this.clCenterIcon = clCenterIcon;
        this.clPoint = clVideo;
        this.clAudio = clAudio;
        this.clMediaInfo = clMediaInfo;
        this.clTabs = clTabs;
        this.clUrl = clUrl;
        this.clVideo = clVideo;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivPlayPause = ivPlayPause;
        this.ivPrevious = ivPrevious;
        this.ivRewind = ivRewind;
        this.ivFastForward = ivFastForward;
        this.ivNext = ivNext;
        this.ivToggle = ivToggle;
        this.pager = pager;
        this.playerView = playerView;
        this.progress = progress;
        this.seekbar = seekbar;
        this.tabIndicator = tabIndicator;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        // tvTitle and tvPointName hold the same text view, so text set through one name replaces
        // text set through the other.
        this.tvTitle = tvPointName;
        this.tvPointName = tvPointName;
    }
}
