/*
 * Provides exhibition and gallery card rows with nine final view references and a static inflate
 * method. Inflation goes through the data binding library by layout id, which picks the binding
 * class. This class only stores the views handed to it.
 */
package com.qualalix.hoponindia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.museums22.museumsofgujarat.R;

/**
 * View references for exhibition_list_item_flow_one (card row of exhibitions and galleries).
 */
public abstract class ExhibitionItemBinding extends ViewDataBinding {
  public final ConstraintLayout clBottom;

  public final ConstraintLayout clContent;

  public final RoundKornerConsLayout clPlay;

  public final RoundKornerConsLayout clImage;

  public final AppCompatImageView ivMain;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvSubtitle;

  public final AppCompatTextView tvPrice;

  public final View vLine;

  /**
   * Several parameters share a type: two ConstraintLayouts, two RoundKornerConsLayouts and three
   * text views. The subclass must therefore pass them in exactly this order.
   */
  protected ExhibitionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clContent, RoundKornerConsLayout clPlay,
      RoundKornerConsLayout clImage, AppCompatImageView ivMain, AppCompatTextView tvTitle,
      AppCompatTextView tvSubtitle, AppCompatTextView tvPrice, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.clPlay = clPlay;
    this.clImage = clImage;
    this.ivMain = ivMain;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvPrice = tvPrice;
    this.vLine = vLine;
  }

  @NonNull
  public static ExhibitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. When attachToParent is false, the parent, if any, only lends
    // layout params. A binding of another type registered for this id fails here with
    // ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.exhibition_list_item_flow_one, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
