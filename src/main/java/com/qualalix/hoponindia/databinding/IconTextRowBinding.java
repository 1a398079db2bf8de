/*
 * Abstract binding base for an icon-and-text row: the constructor takes four views in fixed order
 * and keeps clRoot, ivIcon and tvText as public fields.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextRowBinding extends ViewDataBinding {
    public final ConstraintLayout clRoot;
    public final AppCompatImageView ivIcon;
    public final AppCompatTextView tvText;

    /**
     * llContent is the third positional argument but is stored in no field, so callers cannot
     * reach it through this binding.
     */
    protected IconTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRoot
        , AppCompatImageView ivIcon
        , LinearLayout llContent
        , AppCompatTextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }
}
