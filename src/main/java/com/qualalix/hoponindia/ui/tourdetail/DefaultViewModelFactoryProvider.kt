/*
 * Function object that returns the activity's default ViewModelProvider.Factory on each call, so
 * the factory is looked up when invoked and not at construction.
 */
package com.qualalix.hoponindia.ui.tourdetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
