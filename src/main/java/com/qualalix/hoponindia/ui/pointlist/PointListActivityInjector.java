package com.qualalix.hoponindia.ui.pointlist;

/**
 * Injects dependencies into PointListActivity.
 */
public  interface PointListActivityInjector {

    /**
     * Fills the injected fields of the given activity.
     */
    void injectActivity(PointListActivity activity);

}
