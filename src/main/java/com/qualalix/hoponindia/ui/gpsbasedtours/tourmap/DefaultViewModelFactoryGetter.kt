/*
 * Function object that returns the activity's default ViewModel factory, read from the activity on
 * each invocation rather than cached.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.tourmap

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryGetter(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
