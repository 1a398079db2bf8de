/*
 * Returns ProfileViewModel's fully qualified class name as a constant.
 */
package com.qualalix.hoponindia.ui.profile;

public final class ProfileViewModelName {
    public static String getClassName() {
        return "com.qualalix.hoponindia.ui.profile.ProfileViewModel";
    }
}
