/*
 * Holds typed references to the views of a card layout (a container, three icons, a content row
 * and a label), set once by a subclass constructor and read directly through public final fields.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardContentBinding extends ViewDataBinding {

  public final ConstraintLayout clContainer;

  public final AppCompatImageView ivIcon1;

  public final AppCompatImageView ivIcon2;

  public final AppCompatImageView ivIcon3;

  public final LinearLayout llContent;

  public final AppCompatTextView tvLabel;

  /**
   * The clContainer field is filled from the clContainer2 argument, and the clContainer argument
   * is not stored, so a subclass must pass the container it wants exposed in the second
   * ConstraintLayout slot.
   */
  protected CardContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ConstraintLayout clContainer2, AppCompatImageView ivIcon1,
      AppCompatImageView ivIcon2, AppCompatImageView ivIcon3, LinearLayout llContent,
      AppCompatTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer2;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.llContent = llContent;
    this.tvLabel = tvLabel;
  }
}
