/*
 * Abstract holder for the views of one media list item: image, audio and video containers with
 * their play controls, and an audio progress bar. It has no binding logic. A subclass passes the
 * views to the constructor, which assigns each one to the field of the same name.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Binding base of dashboard_media_list_item (implemented by MediaItemBinding). */
public abstract class MediaBaseBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;
  public final AppCompatImageView audioPlayButton;
  public final AppCompatImageView thumbImage;
  public final AppCompatImageView videoPlay;
  public final ConstraintLayout audioContainer;
  public final LinearLayout imageContainer;
  public final ConstraintLayout videoContainer;
  public final ProgressBar audioProgress;

  /**
   * Parameter order is fixed: four image views, then the audio container, image container, video
   * container and progress bar. A subclass must cast its slots in exactly this order.
   */
  protected MediaBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatImageView audioPlayButton, AppCompatImageView thumbImage,
      AppCompatImageView videoPlay, ConstraintLayout audioContainer, LinearLayout imageContainer,
      ConstraintLayout videoContainer, ProgressBar audioProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.audioPlayButton = audioPlayButton;
    this.thumbImage = thumbImage;
    this.videoPlay = videoPlay;
    this.audioContainer = audioContainer;
    this.imageContainer = imageContainer;
    this.videoContainer = videoContainer;
    this.audioProgress = audioProgress;
  }
}
