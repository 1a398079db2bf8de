/*
 * Contract that inject() in the mix activity base casts the generated component to.
 */
package com.qualalix.hoponindia.ui.tourmedia;

public interface TourMediaMixInjector {
    void inject(TourMediaMixActivity activity);
}
