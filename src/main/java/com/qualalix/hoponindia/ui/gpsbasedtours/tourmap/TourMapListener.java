/*
 * Callback pair: one method receives loaded TourMapData, the other asks for a reload.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.tourmap;

public interface TourMapListener {
   void onDataLoaded(TourMapData data);

   void onReload();
}
