package com.qualalix.hoponindia;

/**
 * Abstract type that combines Hilt's activity-retained component with the activity component
 * builder and retained-lifecycle entry points. It declares no members of its own.
 */
public abstract class ViewModelComponentBase implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
