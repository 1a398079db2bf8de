/*
 * Function object returning the activity's ViewModelStore on each call, so the store is read when
 * invoked.
 */
package com.qualalix.hoponindia.ui.tourdetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
