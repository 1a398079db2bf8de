/*
 * Provides ProfileViewModel's qualified class name as a string, statically or through
 * Provider.get(), checked non-null by Dagger.
 */
package com.qualalix.hoponindia.ui.profile;

public final class ProfileViewModelKey implements javax.inject.Provider<String> {
    @Override public String get() { return getViewModelKey(); }
    public static String getViewModelKey() {
        String classname = com.qualalix.hoponindia.ui.profile.ProfileViewModelName.getClassName();
        return dagger.internal.Preconditions.checkNotNullFromProvides(classname);
    }
}
