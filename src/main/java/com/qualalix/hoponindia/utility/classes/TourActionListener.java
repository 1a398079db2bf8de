/*
 * Callback interface through which tour screens report tab, category, stop, tour and city choices,
 * stop removal, refresh and dismissal.
 */
package com.qualalix.hoponindia.utility.classes;

import com.qualalix.hoponindia.ui.gpsbasedtours.city.City;

public interface TourActionListener {
    void onTabSelected(int tabNumber);
    void onCategorySelected(Integer id);
    void onStopSelected(Integer stopId);
    void onStopRemoved(Integer stopId);
    void onTourSelected(Integer tourId);
    void onCitySelected(City city);
    void onRefresh();
    void onDismiss();
}
