package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt;
import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.museums22.museumsofgujarat.R;

/**
 * Drawer binding that styles the avatar stroke, the bottom content background and the title text
 * from theme colour resources.
 */
public class NavDrawerBinding extends DrawerHomeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 5 to 7 are id-only; slot 4 is the included nav host layout, so the array holds 8
    // entries.
    sViewsWithIds.put(R.id.nav_view, 5);
    sViewsWithIds.put(R.id.clProfile, 6);
    sViewsWithIds.put(R.id.rvDrawer, 7);
  }

  private long mDirtyFlags = -1L;

  public NavDrawerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private NavDrawerBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
    // Slot 0 is the DrawerLayout root; slots 1 to 3 are the bottom content, avatar and title views
    // that carry expressions.
    super(bindingComponent, root, 0
        , (RoundKornerConsLayout) bindings[6]
        , (DrawerLayout) bindings[0]
        , (ShapeableImageView) bindings[2]
        , (LinearLayout) bindings[1]
        , (NavigationView) bindings[5]
        , (RecyclerView) bindings[7]
        , (AppCompatTextView) bindings[3]
        );
    this.drawerLayout.setTag(null);
    this.avatarImage.setTag(null);
    this.bottomContent.setTag(null);
    // bind the included layout, if present
    if (bindings[4] != null) {
      NavHostBinding.bind((View) bindings[4]);
    }
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // All three colours are resolved against their own target views before any setter runs.
    if ((dirtyFlags & 0x1L) != 0) {
    int androidxDatabindingViewDataBindingSafeUnboxColorSecondary = ViewDataBinding.getColorFromResource(avatarImage, R.color.colorSecondary);

    int androidxDatabindingViewDataBindingSafeUnboxColorPrimary1 = ViewDataBinding.getColorFromResource(bottomContent, R.color.colorPrimary);

    int androidxDatabindingViewDataBindingSafeUnboxColorPrimary2 = ViewDataBinding.getColorFromResource(titleView, R.color.colorPrimary);

    // Avatar uses the secondary colour while the background and title both use the primary colour.
    ViewExtensionsKt.setStrokeColorSecondary(this.avatarImage, androidxDatabindingViewDataBindingSafeUnboxColorSecondary);
    ViewExtensionsKt.setGroupBackgroundPrimary(this.bottomContent, androidxDatabindingViewDataBindingSafeUnboxColorPrimary1);
    ViewExtensionsKt.setTextPrimaryColor(this.titleView, androidxDatabindingViewDataBindingSafeUnboxColorPrimary2);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
