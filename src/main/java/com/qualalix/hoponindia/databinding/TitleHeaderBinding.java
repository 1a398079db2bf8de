/*
 * Gives typed access to a title header's root layout, icon, title text and top and bottom cards;
 * the abstract class stores references that a subclass supplies.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;

public abstract class TitleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final RoundKornerConsLayout cardTop;

  @NonNull
  public final RoundKornerConsLayout cardBottom;

  /**
   * guideline and vWhite are accepted but not stored; the remaining five views go to fields of the
   * same name.
   */
  protected TitleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, Guideline guideline, AppCompatImageView ivIcon,
      AppCompatTextView tvTitle, RoundKornerConsLayout cardTop, RoundKornerConsLayout cardBottom,
      RoundKornerConsLayout vWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.cardTop = cardTop;
    this.cardBottom = cardBottom;
  }
}
