/*
 * Declares the one method that injects a PointOfInterestFragment's dependencies.
 */
package com.qualalix.hoponindia.ui.poi;

public interface PointOfInterestFragmentInjector {
    void inject(PointOfInterestFragment temp);
}
