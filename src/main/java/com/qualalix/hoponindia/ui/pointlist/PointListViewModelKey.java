/*
 * Supplies PointListViewModel's qualified class name as a string, through static getViewModelKey()
 * or Provider.get(), after a Dagger non-null check.
 */
package com.qualalix.hoponindia.ui.pointlist;

import dagger.internal.Preconditions;

public final class PointListViewModelKey implements javax.inject.Provider<String> {
    @Override public String get() { return getViewModelKey(); }
    public static String getViewModelKey() {
        String classname = com.qualalix.hoponindia.ui.pointlist.PointListViewModelName.getClassName();
        return Preconditions.checkNotNullFromProvides(classname);
    }
}
