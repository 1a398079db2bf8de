/*
 * Abstract ViewDataBinding base that only forwards the binding component, root view and local
 * field count to its superclass.
 */
package com.qualalix.hoponindia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    protected BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
