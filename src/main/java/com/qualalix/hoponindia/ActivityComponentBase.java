package com.qualalix.hoponindia;

/**
 * Abstract type that joins ApplicationInjector with two Hilt entry-point interfaces and adds no
 * members.
 */
public abstract class ActivityComponentBase implements ApplicationInjector, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
