/*
 * Gets the ViewModelStore on each call by casting the provider's result to ViewModelStoreOwner;
 * any other result throws ClassCastException.
 */
package com.qualalix.hoponindia.ui.mytours

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val provider: () -> Any?) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = provider() as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
