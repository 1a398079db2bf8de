/*
 * Mutable per-point state for the tour map, keeping a tour point together with its map marker,
 * position label, coordinate lists, and background and foreground polyline objects.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.tourmap

import com.qualalix.hoponindia.ui.tourdetail.TourPoint
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline

data class TourNavigationPoint(
    var tourPoint: TourPoint? = null,
    var positionOnTour: String? = "",
    var markerOptions: MarkerOptions? = null,
    var latLng: LatLng? = null,
    var marker: Marker? = null,
    var arrLatLngPolyLines: ArrayList<LatLng>? = null,
    var arrPolylinePoints: ArrayList<LatLng>? = null,
    var bgPolyLine: Polyline? = null,
    var fgPolyLine: Polyline? = null
)
