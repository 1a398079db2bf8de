/*
 * Holds one image view, which a subclass passes to the protected constructor along with the
 * binding component, the root and the observed-field count for ViewDataBinding.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {
    public final AppCompatImageView ivIcon;

    protected SingleImageBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView ivIcon) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
    }
}
