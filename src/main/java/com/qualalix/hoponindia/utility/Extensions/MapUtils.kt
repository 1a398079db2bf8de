/*
 * Map helpers for the tour screens: they position the Google Map camera, decode encoded route
 * strings into LatLng lists, and measure or interpolate points along the earth's surface.
 * interpolateGreatCircle calls greatCircleAngle, which chains haversineDistance, haversineValue,
 * haversineTerm and centralAngle to get the angle in radians between two points. Tour progress is
 * kept per tour id through FileStorage. loadTourProgress is the single reader that
 * loadTourLocation and loadCurrentStop build on, and saveTourProgress writes it back. The rest
 * look up stops and markers by id, filter media, vibrate the device and reverse-geocode a point to
 * a locality name.
 */
package com.qualalix.hoponindia.utility.Extensions

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.qualalix.hoponindia.ui.gpsbasedtours.TourProgress
import com.qualalix.hoponindia.ui.gpsbasedtours.tourmap.TourNavigationPoint
import com.qualalix.hoponindia.ui.tourdetail.PointMedia
import com.qualalix.hoponindia.ui.tourdetail.TourPoint
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polyline
import com.museums22.museumsofgujarat.R
import timber.log.Timber
import java.io.IOException
import java.util.Locale
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

fun moveCamera(googleMap: GoogleMap, latLng: LatLng?, zoom: Float = 10.0f) {
    val position = CameraPosition.Builder()
        .target(latLng)
        .zoom(zoom)
        .build()
    googleMap.moveCamera(
        CameraUpdateFactory.newCameraPosition(position)
    )
}

/**
 * Fits the camera to every point with padding of a tenth of the screen width, so 1080 px gives 108
 * px; an empty list makes LatLngBounds.Builder.build throw, and bounds-based updates need the map
 * to be laid out already.
 */
fun zoomToRoute(googleMap: GoogleMap, activity: Activity, listOfAllMapPoint: ArrayList<LatLng>) {
    val builder = LatLngBounds.Builder()
    for (latLng in listOfAllMapPoint) {
        builder.include(latLng)
    }
    val bounds = builder.build()
    val padding = (getScreenWidth(activity) * 0.1).toInt()
    val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding)
    googleMap.moveCamera(cu)
}

// Replaces the shape's points with an empty list
fun clearPoints(shape: Polyline) {
    shape.setPoints(ArrayList())
}

/**************************** ROUTE BORDERS  ***************************/
fun decodePolyline(encoded: String): ArrayList<LatLng> {
    // The string is a sequence of signed deltas in variable-length 5-bit groups; lat and lng
    // accumulate them, so every point depends on all earlier ones.
    val poly: ArrayList<LatLng> = ArrayList()
    var index = 0
    val len = encoded.length
    var lat = 0
    var lng = 0
    while (index < len) {
        var b: Int
        var shift = 0
        var result = 0
        do {
            // Each character minus 63 gives a 6-bit value: the low 5 bits are data, added least
            // significant group first, and 0x20 means another group follows; a string cut off
            // mid-value runs past its end and throws.
            b = encoded[index++].code - 63
            result = result or (b and 0x1f shl shift)
            shift += 5
        } while (b >= 0x20)
        // The low bit carries the sign: 'A' (65 to 2) gives +1, while '@' (64 to 1) gives
        // (0).inv() = -1.
        val dlat = if (result and 1 != 0) (result shr 1).inv() else result shr 1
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
        // Coordinates are stored as integers scaled by 1e5, so an accumulated lat of 1 becomes
        // 0.00001 degrees.
        val p = LatLng(  lat.toDouble() / 1E5, lng.toDouble() / 1E5)
        poly.add(p)
    }
    return poly
}

fun distanceKm(
    context: Context,
    latitude1: Double,
    longitude1: Double,
    latitude2: Double,
    longitude2: Double,
): Double {
    val startPoint = Location("locationA")
    startPoint.latitude = latitude1
    startPoint.longitude = longitude1
    val endPoint = Location("locationA")
    endPoint.latitude = latitude2
    endPoint.longitude = longitude2
    // distanceTo gives meters, and the division turns them into kilometers; for example 12345 m
    // becomes 12.345, which rounds to 12.35 after scaling by 100.
    val distanceInMeters = startPoint.distanceTo(endPoint) / 1000
    val centiMeter = 100.0
    return kotlin.math.round(distanceInMeters * centiMeter) / centiMeter
}

fun distanceMeters(
    context: Context,
    latitude1: Double,
    longitude1: Double,
    latitude2: Double,
    longitude2: Double,
): Float {
    val startPoint = Location("locationA")
    startPoint.latitude = latitude1
    startPoint.longitude = longitude1
    val endPoint = Location("locationA")
    endPoint.latitude = latitude2
    endPoint.longitude = longitude2
    // Unlike distanceKm, this returns raw meters as a Float with no rounding.
    return startPoint.distanceTo(endPoint)
}

fun vibrate(context: Context) {
    val v =  context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // Vibrate for 500 milliseconds
    if (Build.VERSION.SDK_INT >= 26) {
        v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        v.vibrate(200)
    }
}

fun initTourStorage(context: Context) {
    try {
        // Any failure while clearing stored files is printed and swallowed, so callers go on
        // without knowing whether storage was cleared.
        FileStorage.clearFiles(context)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Spherical linear interpolation: t = 0 yields start, t = 1 yields end and t = 0.5 the midpoint
 * along the great circle; a null endpoint yields null.
 */
fun interpolateGreatCircle(context: Context,
    start: LatLng?,
    end: LatLng?,
    t: Double
): LatLng? {
    if (start == null || end == null) {
        return null
    }

    // Convert degrees to radians
    val lat1 = Math.toRadians(start.latitude)
    val lon1 = Math.toRadians(start.longitude)
    val lat2 = Math.toRadians(end.latitude)
    val lon2 = Math.toRadians(end.longitude)

    // Cosines of the latitudes
    val cosLat1 = cos(lat1)
    val cosLat2 = cos(lat2)
    val angularDistance = greatCircleAngle(context,start, end)
    val sinD = sin(angularDistance)

    // Edge case: Points are almost identical
    if (sinD < 1e-6) {
        return start // Return start instead of midpoint
    }

    // a and b weight the two endpoints' unit vectors, with x, y, z being their sum in Cartesian
    // space; atan2 then converts that vector back to latitude and longitude.
    val a = sin((1 - t) * angularDistance) / sinD
    val b = sin(t * angularDistance) / sinD

    val x = a * cosLat1 * cos(lon1) + b * cosLat2 * cos(lon2)
    val y = a * cosLat1 * sin(lon1) + b * cosLat2 * sin(lon2)
    val z = a * sin(lat1) + b * sin(lat2)

    val interpolatedLat = atan2(z, sqrt(x * x + y * y))
    val interpolatedLon = atan2(y, x)

    return LatLng( Math.toDegrees(interpolatedLat), Math.toDegrees(interpolatedLon))
}

/**
 * Returns the central angle in radians, not a distance; multiplying by a sphere radius would give
 * length.
 */
fun greatCircleAngle(context: Context,start: LatLng, end: LatLng): Double {
    val lat1 = Math.toRadians(start.latitude)
    val lon1 = Math.toRadians(start.longitude)
    val lat2 = Math.toRadians(end.latitude)
    val lon2 = Math.toRadians(end.longitude)

    return context.haversineDistance(
        lat1,
        lon1,
        lat2,
        lon2
    )
}
fun Double.haversineTerm(): Double {
    val sinHalf = sin(this * 0.5)
    return sinHalf * sinHalf
}
/**
 * Haversine of the central angle: hav(dlat) + cos(lat1) * cos(lat2) * hav(dlon), where hav(x) =
 * sin(x/2)^2.
 */
fun Context.haversineValue(lat1: Double, lat2: Double, deltaLon: Double): Double {
    return (lat1 - lat2).haversineTerm() + deltaLon.haversineTerm() * cos(lat1) * cos(lat2)
}

fun Context.haversineDistance(
    lat1: Double, // Latitude of start point in radians
    lon1: Double, // Longitude of start point in radians
    lat2: Double, // Latitude of end point in radians
    lon2: Double  // Longitude of end point in radians
): Double {
    val deltaLon: Double = lon1 - lon2


    val haversineValue = haversineValue(lat1, lat2, deltaLon)
    return haversineValue.centralAngle()
}

/**
 * Inverts the haversine: two points on the equator 90 degrees apart give hav = sin(pi/4)^2 = 0.5,
 * and 2 * asin(sqrt(0.5)) = pi/2.
 */
fun Double.centralAngle(): Double {
    return 2 * asin(sqrt(this))
}

/**
 * Asks the Geocoder for at most one address and returns its locality; if a result is found but has
 * no locality, or none is found at all, the result is null.
 */
fun reverseGeocode(context: Context, latLng: LatLng): String? {
    var m_area: String? = ""
    val myLocation: Geocoder = Geocoder(context, Locale.getDefault())
    var myList: List<Address> = emptyList()
    try {
        myList = myLocation.getFromLocation(
            latLng.latitude,
            latLng.longitude,
            1
        ) ?: emptyList()
        val address = myList.firstOrNull()
        m_area = address?.locality
    }
    catch (e: IOException) {
        val message = context.getString(R.string.service_not_available)
        Timber.e(message + " " + message)
    } catch (e: IllegalArgumentException) {
        Timber.e(context.getString(R.string.invalid_lat_long_used) + ". Latitude = " + latLng.latitude + " , Longitude = " + latLng.longitude + ", illegalArgumentException")
    }
    return m_area
}

fun loadTourLocation(
    context: Context,
     tourId: String
): Triple<Boolean, LatLng?, TourProgress?> {
    val tourProgressPair = loadTourProgress(context, tourId)
    val tourProgress = tourProgressPair. second
    // The result is true only when progress loaded and both coordinates are non-null, which is
    // what makes the !! below hold.
    return if (tourProgressPair. first && tourProgress?.latitude != null && tourProgress.longitude != null) {
        Triple(
            true,
            LatLng(
                tourProgress.latitude!!,
                tourProgress.longitude!!
            ),
            tourProgress
        )
    } else {
        Triple(false, null, null)
    }
}

fun loadCurrentStop(
    context: Context, tourId: String
): Triple<Boolean, TourPoint?, TourProgress?> {
    val tourProgressPair = loadTourProgress(context, tourId)
    // The result is true only when a saved progress exists and it has a currentTourPoint.
    val savedTourPoint = if (tourProgressPair. first) {
        tourProgressPair. second?.currentTourPoint
    } else {
        null
    }
    return if (savedTourPoint != null) {
        Triple(true, savedTourPoint, tourProgressPair. second)
    } else {
        Triple(false, null, null)
    }
}

fun loadTourProgress(
    context: Context, tourId: String
): Pair<Boolean, TourProgress?> {
    // Any exception, including a failed cast when the file holds another type, ends as (false,
    // null).
    val takePicPrefContent: TourProgress? = try {
        FileStorage.readFromFile(context, tourId) as TourProgress
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    return if (takePicPrefContent != null) {
        Pair(true, takePicPrefContent)
    } else {
        Pair(false, takePicPrefContent)
    }
}

fun removeAudioItems(mediaList: ArrayList<PointMedia>): ArrayList<PointMedia> {
    return ArrayList<PointMedia>().apply {
        addAll(
            mediaList.filter {
                it.mediaType != "audio"
            }
        )
    }
}

fun saveTourProgress(
    context: Context, tourId: String,  progress: TourProgress
) {
    FileStorage.writeToFile(context, tourId, progress)
}


/**
 * Mutates source in place and returns the same instance; null arguments leave fields untouched, so
 * this cannot clear a field to null.
 */
fun updateTourProgress(
    source: TourProgress,
    currentTourPoint: TourPoint? = null,
    tourId: String? = null,
    firstTourPoint: TourPoint? = null,
    audioListIndex: Int? = null,
    currentAudioDuration: Long? = null,
    latitude: Double? = null,
    longitude: Double? = null
): TourProgress {
    return source.apply {
        currentTourPoint?.let { this.currentTourPoint = it }
        tourId?.let { this.tourId = it }
        firstTourPoint?.let { this.firstTourPoint = it }
        audioListIndex?.let { this.audioIndex = it }
        currentAudioDuration?.let { this.currentAudioDuration = it }
        latitude?.let { this.latitude = it }
        longitude?.let { this.longitude = it }
    }
}

fun markStartPoint(tourPoints: ArrayList<TourPoint>, tourPoint: TourPoint) {
    // map is used only for its side effect: each point whose id equals tourPoint.id is flagged as
    // a start point and every other point is cleared.
    tourPoints.map {
        it.isStartPoint = tourPoint.id == it.id
    }
}

fun findMarkerForStop(stop: TourPoint, markerList: ArrayList<TourNavigationPoint>): TourNavigationPoint? {
    val wantedId: Int? = stop.id
    var marker: TourNavigationPoint? = null
    // Scans the whole list, so if several markers share the id the last one wins; a null stop id
    // matches markers with no tourPoint or a null id.
    for (i in 0 until markerList.size) {
        val currentTag: Int? = markerList[i].tourPoint?.id
        if ((wantedId == currentTag)) {
            marker = markerList[i]
        }
    }
    return marker
}

fun findStopById(stopList: ArrayList<TourPoint>, id: Int): Pair<Boolean, TourPoint?> {
    // Equal ids resolve to the first match in list order.
    val foundStop = stopList.filter {
        it.id == id
    }
    return if (foundStop.isNotEmpty()) {
        Pair(true, foundStop[0])
    } else {
        Pair(false, null)
    }

}

fun loadBitmap(context: Context, resourceId: Int): Bitmap {
    val drawable = BitmapFactory.decodeResource(context.resources, resourceId)
    return drawable
}
