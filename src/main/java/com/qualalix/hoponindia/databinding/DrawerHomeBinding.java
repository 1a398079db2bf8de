/*
 * Exposes the home screen's drawer, navigation view, avatar, bottom area, tour list and title as
 * final fields, filled once by the subclass constructor. The drawer and navigation view are plain
 * references; opening or closing them is left to the screen.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;

/** Binding base of activity_home_flow_two (implemented by NavDrawerBinding). */
public abstract class DrawerHomeBinding extends ViewDataBinding {
  public final RoundKornerConsLayout rootLayout;
  public final DrawerLayout drawerLayout;
  public final ShapeableImageView avatarImage;
  public final LinearLayout bottomContent;
  public final NavigationView navigationView;
  public final RecyclerView toursList;
  public final AppCompatTextView titleView;

  /**
   * Assigns in parameter order without checks. Each view type appears only once here, so a
   * mismatched argument is caught at compile time instead of wiring the wrong view.
   */
  protected DrawerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundKornerConsLayout rootLayout, DrawerLayout drawerLayout, ShapeableImageView avatarImage,
      LinearLayout bottomContent, NavigationView navigationView, RecyclerView toursList,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.drawerLayout = drawerLayout;
    this.avatarImage = avatarImage;
    this.bottomContent = bottomContent;
    this.navigationView = navigationView;
    this.toursList = toursList;
    this.titleView = titleView;
  }
}
