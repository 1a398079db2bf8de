/*
 * Holds typed references to the card, inner and outer layouts and image of a map image list item,
 * and inflates that item's layout into a binding of this type. Callers use the three-argument
 * inflate, which forwards to the four-argument form; that form does the inflation and the cast.
 */
package com.qualalix.hoponindia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public abstract class MapImageItemBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ConstraintLayout innerLayout;

  public final ConstraintLayout outerLayout;

  public final AppCompatImageView tvName;

  /**
   * A subclass passes the resolved views, and each is stored once in a final field.
   */
  protected MapImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout innerLayout, ConstraintLayout outerLayout,
      AppCompatImageView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.innerLayout = innerLayout;
    this.outerLayout = outerLayout;
    this.tvName = tvName;
  }

  public static MapImageItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapImageItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true, the inflated view is added to parent. The cast throws
    // ClassCastException if the layout maps to a different binding type.
    return (MapImageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.museum_map_image_list_item, parent, attachToParent, component);
  }
}
