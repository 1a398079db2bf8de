/*
 * Function object returning the activity's ViewModelStore, read anew from the activity on every
 * invocation.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.tourmap

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreGetter(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
