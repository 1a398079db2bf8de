/*
 * Gives event rows typed, final handles to their seven views, plus a static inflate method.
 * inflate passes the row layout id to the data binding library, which inflates it and builds the
 * matching binding. The constructor only stores what it receives.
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
 * View references for event_list_item_flow_one (list-style event row).
 */
public abstract class EventListItemBinding extends ViewDataBinding {
  public final ConstraintLayout clBottom;

  public final ConstraintLayout rootLayout;

  public final RoundKornerConsLayout cardLayout;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView titleView;

  public final AppCompatTextView countView;

  public final View vLine;

  /**
   * clBottom and rootLayout are both ConstraintLayouts, and titleView and countView are both text
   * views, so the subclass's argument order decides which is which.
   */
  protected EventListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout rootLayout, RoundKornerConsLayout cardLayout,
      AppCompatImageView iconImage, AppCompatTextView titleView, AppCompatTextView countView,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.rootLayout = rootLayout;
    this.cardLayout = cardLayout;
    this.iconImage = iconImage;
    this.titleView = titleView;
    this.countView = countView;
    this.vLine = vLine;
  }

  @NonNull
  public static EventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The generic result is checked against EventListItemBinding at this return, so a different
    // binding registered for the layout throws ClassCastException. parent may be null when not
    // attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.event_list_item_flow_one, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
