package com.qualalix.hoponindia;

/**
 * View-level component type. It only combines the listed dagger hilt interfaces.
 */
public abstract class ViewComponentBase implements dagger.hilt.android.components.d, dagger.hilt.android.internal.lifecycle.c.b, dagger.hilt.internal.a {
}
