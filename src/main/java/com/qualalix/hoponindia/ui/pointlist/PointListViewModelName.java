/*
 * Returns PointListViewModel's fully qualified class name as a constant.
 */
package com.qualalix.hoponindia.ui.pointlist;

public final class PointListViewModelName {
    public static String getClassName() {
        return "com.qualalix.hoponindia.ui.pointlist.PointListViewModel";
    }
}
