/*
 * Contract that inject() in the video activity base casts the generated component to.
 */
package com.qualalix.hoponindia.ui.tourmedia;

public interface TourMediaVideoInjector {
    void inject(TourMediaVideoActivity activity);
}
