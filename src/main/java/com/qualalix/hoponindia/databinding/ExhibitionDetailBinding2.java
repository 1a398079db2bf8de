/*
 * Binds an exhibition detail layout of eleven slots, with an image pager and a tab indicator, onto
 * the fields of its parent class and tints the compound drawables of the subtitle view. It keeps
 * no root field of its own: slot 0 goes to the parent and is reached through clRoot. The
 * constructor clears binding tags, registers the root and calls invalidateAll; executeBindings
 * then applies the tint whenever bit 0x1 was set.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt;
import com.qualalix.hoponindia.utility.roundkornerlayout.RoundKornerConsLayout;
import com.google.android.material.tabs.TabLayout;
import com.museums22.museumsofgujarat.R;

public class ExhibitionDetailBinding2 extends TabsPagerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ten ids fill slots 2 to 10; slot 0 is the root and slot 1 has no id entry, so it is filled
   * from a tagged view.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.clImage, 2);
    sViewsWithIds.put(R.id.pager, 3);
    sViewsWithIds.put(R.id.tabIndicator, 4);
    sViewsWithIds.put(R.id.clContent, 5);
    sViewsWithIds.put(R.id.tvExhibitionName, 6);
    sViewsWithIds.put(R.id.tvDescription, 7);
    sViewsWithIds.put(R.id.tvTitle, 8);
    sViewsWithIds.put(R.id.ivBack, 9);
    sViewsWithIds.put(R.id.vHelper, 10);
  }

  /**
   * All bits set at the start means the first hasPendingBindings call returns true even before
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ExhibitionDetailBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ExhibitionDetailBinding2(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[5]
        , (RoundKornerConsLayout) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[9]
        , (ViewPager2) bindings[3]
        , (TabLayout) bindings[4]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[8]
        , (View) bindings[10]
        );
    // clRoot and tvSubtitle are parent fields, so their tags can only be cleared after super has
    // assigned them.
    this.clRoot.setTag(null);
    this.tvSubtitle.setTag(null);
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
    // Only one dirty bit exists and invalidateAll sets it, so this block runs on the first pass
    // and again after each later invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
    // The color is resolved through the subtitle view and passed straight to the tint call.
    int androidxDatabindingViewDataBindingSafeUnboxColorSecondary = ViewDataBinding.getColorFromResource(this.tvSubtitle, R.color.colorSecondary);

    ViewExtensionsKt.tintCompoundDrawablesPrimary(this.tvSubtitle, androidxDatabindingViewDataBindingSafeUnboxColorSecondary);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
