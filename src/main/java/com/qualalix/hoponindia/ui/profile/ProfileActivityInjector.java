package com.qualalix.hoponindia.ui.profile;

/**
 * Injects dependencies into ProfileActivity.
 */
public  interface ProfileActivityInjector {

    /**
     * Fills the injected fields of the given activity.
     */
    void injectActivity(ProfileActivity activity);

}
