/*
 * Binds a web-content pager layout to WebContentBinding's fields and colors one text view.
 * mapBindings fills 13 slots, 2 to 12 from viewsWithIds and 0 and 1 from tags. The constructor
 * passes the root in as a superclass argument rather than keeping its own field. On a pass with
 * bit 0x1 set, executeBindings gives countText the secondary text color.
 */
package com.qualalix.hoponindia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.museums22.museumsofgujarat.R;

public class PagerWebViewBinding extends WebContentBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // R.id.webView lands in slot 10 and is cast to android.webkit.WebView. R.id.tvTitle in slot 11
    // is one of the five text views.
    viewsWithIds.put(R.id.pager, 2);
    viewsWithIds.put(R.id.vHelper, 3);
    viewsWithIds.put(R.id.vBottomSheet, 4);
    viewsWithIds.put(R.id.tabIndicator, 5);
    viewsWithIds.put(R.id.clContent, 6);
    viewsWithIds.put(R.id.tvEventName, 7);
    viewsWithIds.put(R.id.tvFlow, 8);
    viewsWithIds.put(R.id.tvDescription, 9);
    viewsWithIds.put(R.id.webView, 10);
    viewsWithIds.put(R.id.tvTitle, 11);
    viewsWithIds.put(R.id.ivBack, 12);
  }

  private long dirtyFlags = -1L;

  public PagerWebViewBinding(DataBindingComponent bindingComponent, View root) {
    // 13 must exceed the highest slot, 12, or mapBindings cannot store ivBack.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only bit 0x1 is used. If a previous pass already cleared the flag, the color call is
    // skipped.
    if ((dirtyFlags & 0x1L) != 0) {
      com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt.setTextSecondaryColor(this.countText, ViewDataBinding.getColorFromResource(this.countText, (R.color.colorSecondary)));
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private PagerWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is the second argument here.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[3]
        , (android.webkit.WebView) bindings[10]
        );
    // Both tagged views have their lookup tags cleared before the binding is stored on the root.
    this.rootLayout.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
