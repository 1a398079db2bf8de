/*
 * Gives typed access to an event list item's content container, card, image, title and date views,
 * and inflates the event_list_item_flow_three layout resource through two static factories.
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

public abstract class EventListItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RoundKornerConsLayout cardItem;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * clRoot and vLine are accepted to match the full view list but kept in no field.
   */
  protected EventListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ConstraintLayout clContent, RoundKornerConsLayout cardItem,
      AppCompatImageView ivImage, AppCompatTextView tvTitle, AppCompatTextView tvDate,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.cardItem = cardItem;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvDate = tvDate;
  }

  /**
   * Convenience entry point that passes the library's default binding component, so callers only
   * supply the inflater, parent and attach flag.
   */
  @NonNull
  public static EventListItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventListItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the inflated root is added to
    // parent only when attachToParent is true and parent is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.event_list_item_flow_three, parent, attachToParent, component);
  }
}
