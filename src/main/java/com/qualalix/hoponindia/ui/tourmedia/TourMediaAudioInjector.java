/*
 * Contract that inject() in the audio activity base casts the generated component to.
 */
package com.qualalix.hoponindia.ui.tourmedia;

public interface TourMediaAudioInjector {
    void inject(TourMediaAudioActivity activity);
}
