package com.qualalix.hoponindia;

/**
 * ViewModel-level component type. It only combines the listed dagger hilt interfaces and adds no
 * members of its own.
 */
public abstract class ViewModelComponentBase implements dagger.hilt.android.components.b, dagger.hilt.android.internal.managers.a.a_2, dagger.hilt.android.internal.managers.b.d, dagger.hilt.internal.a {
}
