/*
 * Mutable holder for a map screen's title, subtitle and route, where the route is a list of LatLng
 * points. Every field is null until its setter runs.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.tourmap;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class TourMapData {
   private String title;
   private String subtitle;
   private java.util.List<LatLng> routePoints;

   public final String getTitle() {
      return this.title;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final java.util.List<LatLng> getRoutePoints() {
      return this.routePoints;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
   }

   /**
    * Stores the caller's list reference itself, so later changes to that list show up here.
    */
   public final void setRoutePoints(java.util.List<LatLng> routePoints) {
      this.routePoints = routePoints;
   }
}
