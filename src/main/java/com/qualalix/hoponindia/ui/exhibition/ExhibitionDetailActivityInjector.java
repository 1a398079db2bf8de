/*
 * Injection entry point that the Hilt component implements for the exhibition detail activity.
 */
package com.qualalix.hoponindia.ui.exhibition;

public interface ExhibitionDetailActivityInjector {
    
    void injectExhibitionDetailActivity(ExhibitionDetailActivity activity);
}
