/*
 * Turns a directions JSON response into TourMapData. For each entry in routes, it decodes the
 * overview_polyline points into coordinates and reads the distance and duration text of the first
 * leg. Each route overwrites the values set by the one before, so the result holds the last route
 * parsed. On a JSON or any other exception, parsing stops and whatever was already set is
 * returned, possibly an empty TourMapData.
 */
package com.qualalix.hoponindia.utility.classes

import com.qualalix.hoponindia.ui.gpsbasedtours.tourmap.TourMapData
import com.google.android.gms.maps.model.LatLng
import org.json.JSONException
import org.json.JSONObject

import java.util.ArrayList

class DirectionsParser {

    // Decodes an encoded polyline string into a list of coordinates
    private fun decodePolyline(encoded: String): List<LatLng> {
        val poly: MutableList<LatLng> = java.util.ArrayList()
        var index = 0
        val len = encoded.length
        var lat = 0
        var lng = 0
        while (index < len) {
            var b: Int
            var shift = 0
            var result = 0
            do {
                // Each character minus 63 holds a 5-bit chunk, low chunks first; a value with bit
                // 0x20 set means more chunks follow for this number.
                b = encoded[index++].code - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            // The lowest bit carries the sign. For example, result 3 gives (3 shr 1).inv() = -2,
            // and result 4 gives 2.
            val dlat = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            // Encoded values are deltas from the previous point, so lat and lng add up along the
            // line.
            lat += dlat
            shift = 0
            result = 0
            do {
                b = encoded[index++].code - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            val dlng = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            lng += dlng
            // Coordinates are encoded as integers scaled by 1E5, so 3850000 becomes 38.5.
            val p = LatLng(
                lat.toDouble() / 1E5,
                lng.toDouble() / 1E5
            )
            poly.add(p)
        }
        return poly
    }

    fun parseRoutes(jo: JSONObject): TourMapData {
        var points: List<LatLng> = ArrayList()
        val routePoints = TourMapData()
        try {
            val jRoutes = jo.getJSONArray("routes")
            for (i in 0 until jRoutes.length()) {
                val jLegs = (jRoutes.get(i) as JSONObject).getJSONArray("legs")

                val poly =
                    (jRoutes.get(i) as JSONObject).getJSONObject("overview_polyline").get("points") as String
                points = decodePolyline(poly)
                // Only the first leg's distance and duration are read, even when a route has
                // several legs.
                val distance = (jLegs.get(0) as JSONObject).getJSONObject("distance")
                    .getString("text")
                val duration = (jLegs.get(0) as JSONObject).getJSONObject("duration")
                    .getString("text")
                routePoints.routePoints=points
                routePoints.title=distance
                routePoints.subtitle=duration
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (ignored: Exception) {
        }
        return routePoints
    }

}
