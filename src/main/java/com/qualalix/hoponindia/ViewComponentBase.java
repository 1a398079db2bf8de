package com.qualalix.hoponindia;

/**
 * Abstract type that combines Hilt's ViewModelComponent with the view-model factories entry point
 * and adds no members.
 */
public abstract class ViewComponentBase implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
