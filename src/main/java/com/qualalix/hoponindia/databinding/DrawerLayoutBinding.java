/*
 * Gives typed, final access to the views of a navigation drawer screen: a content container, the
 * drawer itself, a profile image, the navigation view, a list and a login text. A subclass
 * resolves these views and passes them to the protected constructor. After that, the references
 * never change.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;

public abstract class DrawerLayoutBinding extends ViewDataBinding {
  public final RoundKornerConsLayout clContent;

  public final DrawerLayout drawerLayout;

  public final ShapeableImageView imageProfile;

  public final NavigationView navigationView;

  public final RecyclerView rvList;

  public final AppCompatTextView tvLoginDrawer;

  /**
   * Stores six of the views it receives; the tvEvent argument is accepted but kept in no field.
   */
  protected DrawerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundKornerConsLayout clContent, DrawerLayout drawerLayout, ShapeableImageView imageProfile,
      NavigationView navigationView, RecyclerView rvList, AppCompatTextView tvEvent,
      AppCompatTextView tvLoginDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.drawerLayout = drawerLayout;
    this.imageProfile = imageProfile;
    this.navigationView = navigationView;
    this.rvList = rvList;
    this.tvLoginDrawer = tvLoginDrawer;
  }
}
