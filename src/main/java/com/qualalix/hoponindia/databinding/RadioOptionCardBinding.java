/*
 * Holds typed references to a selectable option card: the card, its inner layout, a radio button
 * and the option label. A subclass passes the resolved views to the protected constructor, which
 * sets up ViewDataBinding first and then fills the final fields.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final AppCompatTextView optionText;

  /**
   * Arguments are positional, so the card, layout, radio button and label must be passed in this
   * order.
   */
  protected RadioOptionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout rootLayout, AppCompatRadioButton radioButton,
      AppCompatTextView optionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.radioButton = radioButton;
    this.optionText = optionText;
  }
}
