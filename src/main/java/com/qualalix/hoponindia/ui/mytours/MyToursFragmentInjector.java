/*
 * Declares the one method that injects a MyToursFragment's dependencies.
 */
package com.qualalix.hoponindia.ui.mytours;

public interface MyToursFragmentInjector {
    void inject(MyToursFragment temp);
}
