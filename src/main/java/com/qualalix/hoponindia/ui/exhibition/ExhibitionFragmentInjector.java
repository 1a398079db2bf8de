/*
 * Injection entry point that the Hilt component implements for the exhibition fragment.
 */
package com.qualalix.hoponindia.ui.exhibition;

public interface ExhibitionFragmentInjector {
    
    void injectExhibitionFragment(ExhibitionFragment fragment);
}
