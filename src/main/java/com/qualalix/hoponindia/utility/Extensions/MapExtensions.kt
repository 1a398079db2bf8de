/*
 * Gives the map and tour-progress helpers the names callers use. MapUtils offers static-style
 * access for Java, and the Context, TourPoint, list, Polyline and String extensions give Kotlin
 * call sites their own names. Each function forwards to a package-level function of this package,
 * reordering arguments or filling in values. Only findPointById and updateProgress change anything
 * on the way.
 */
package com.qualalix.hoponindia.utility.Extensions

import android.content.Context
import android.graphics.Bitmap
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.qualalix.hoponindia.ui.gpsbasedtours.TourProgress
import com.qualalix.hoponindia.ui.gpsbasedtours.tourmap.TourNavigationPoint
import com.qualalix.hoponindia.ui.tourdetail.TourPoint

// MapUtils.x as the callers (Kotlin and Java) name the top-level functions of MapUtils.kt.
object MapUtils {
    /**
     * The name differs from its target: this forwards to markStartPoint with the list and the
     * point unchanged.
     */
    @JvmStatic fun addAudioItem(tourPoints: ArrayList<TourPoint>, tourPoint: TourPoint) = markStartPoint(tourPoints, tourPoint)
    /**
     * Each target is fully qualified because an unqualified call inside the object would resolve
     * to the object's own member of the same name and call itself without end.
     */
    @JvmStatic fun distanceKm(context: Context, lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double =
        com.qualalix.hoponindia.utility.Extensions.distanceKm(context, lat1, lng1, lat2, lng2)
    @JvmStatic fun initTourStorage(context: Context) = com.qualalix.hoponindia.utility.Extensions.initTourStorage(context)
    @JvmStatic fun loadBitmap(context: Context, resourceId: Int): Bitmap = com.qualalix.hoponindia.utility.Extensions.loadBitmap(context, resourceId)
    @JvmStatic fun loadCurrentStop(context: Context, tourId: String) = com.qualalix.hoponindia.utility.Extensions.loadCurrentStop(context, tourId)
    @JvmStatic fun loadTourProgress(context: Context, tourId: String) = com.qualalix.hoponindia.utility.Extensions.loadTourProgress(context, tourId)
    @JvmStatic fun moveCamera(googleMap: GoogleMap, latLng: LatLng?) = com.qualalix.hoponindia.utility.Extensions.moveCamera(googleMap, latLng)
    @JvmStatic fun reverseGeocode(context: Context, latLng: LatLng) = com.qualalix.hoponindia.utility.Extensions.reverseGeocode(context, latLng)
    @JvmStatic fun saveTourProgress(context: Context, tourId: String, progress: TourProgress) =
        com.qualalix.hoponindia.utility.Extensions.saveTourProgress(context, tourId, progress)
}

// The map screen's names for the same functions.
fun Context.getSavedTourLocation(tourId: String) = loadTourLocation(this, tourId)
fun Context.getSavedTourPoint(tourId: String) = loadCurrentStop(this, tourId)
fun Context.getSavedTourProgress(tourId: String) = loadTourProgress(this, tourId)
fun Context.saveTourProgress(tourId: String, progress: TourProgress) = saveTourProgress(this, tourId, progress)
fun Context.interpolate(start: LatLng?, end: LatLng?, t: Double) = interpolateGreatCircle(this, start, end, t)
fun Context.getBitmapFromDrawable(resourceId: Int): Bitmap = loadBitmap(this, resourceId)
fun Context.notifyPointReached() = vibrate(this)
fun TourPoint.findNavigationPoint(markers: ArrayList<TourNavigationPoint>) = findMarkerForStop(this, markers)
fun ArrayList<TourPoint>.findPoint(id: Int) = findStopById(this, id)
/**
 * findStopById returns a pair. Only its second element, the point or null, is returned here, while
 * findPoint returns the whole pair.
 */
fun findPointById(points: ArrayList<TourPoint>, id: Int): TourPoint? = findStopById(points, id).second
fun Polyline.clearPoints() = clearPoints(this)
fun String.decodePolyline() = decodePolyline(this)
/**
 * Returns the distance as a Float from distanceMeters, whereas MapUtils.distanceKm returns a
 * Double from distanceKm.
 */
fun distanceBetween(context: Context, lat1: Double, lng1: Double, lat2: Double, lng2: Double): Float =
    distanceMeters(context, lat1, lng1, lat2, lng2)
/**
 * Every parameter defaults to null. The fourth argument of updateTourProgress is always passed as
 * null, so this form never sets that value.
 */
fun TourProgress.updateProgress(
    point: TourPoint? = null, tourId: String? = null, audioIndex: Int? = null, position: Long? = null,
    latitude: Double? = null, longitude: Double? = null,
) = updateTourProgress(this, point, tourId, null, audioIndex, position, latitude, longitude)
