/*
 * Small screen helpers: loader calls, presence checks, device and session lookups, drawer
 * visibility, language and gallery lookups, tour type names, time text, permissions and
 * picked-image paths. Each one reads only its arguments, the Context's services or
 * SessionPreferences, so the helpers keep no state and can be called in any order.
 */
package com.qualalix.hoponindia.utility.Extensions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.museums22.museumsofgujarat.R
import com.qualalix.hoponindia.ui.BaseActivity
import com.qualalix.hoponindia.ui.BaseFragment
import com.qualalix.hoponindia.ui.gallery.GalleryStep2
import com.qualalix.hoponindia.ui.profile.Language
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import java.util.Locale

// Loader: the screen's TourController shows it on stopPlayback and hides it on startPlayback.
fun BaseFragment.showLoader() = stopPlayback()
fun BaseFragment.hideLoader() = startPlayback()
fun BaseActivity.showLoading() = stopPlayback()
fun BaseActivity.hideLoading() = startPlayback()

// Dates / coordinates are shown only when both values are present.
fun Context.isValidDateRange(start: String?, end: String?): Boolean = !start.isNullOrEmpty() && !end.isNullOrEmpty()
fun hasBothValues(context: Context, start: String?, end: String?): Boolean = context.isValidDateRange(start, end)
/**
 * Values are compared as text, so a coordinate of 0.0 counts as present because "0.0" is not
 * empty. Only null or an empty string fails the check.
 */
fun Context.isValidGeoLocation(latitude: Any?, longitude: Any?): Boolean =
    isValidDateRange(latitude?.toString(), longitude?.toString())

// Device and session.
@JvmName("getDeviceIdOf")
fun Context.getDeviceId(): String = getDeviceId(this)
// Plain form for activities, where the framework's own Context.getDeviceId() (an Int) hides the extension.
fun getDeviceId(context: Context): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
/**
 * Returns whatever SessionPreferences has stored, null included.
 */
fun Context.getDeviceToken(): String? = SessionPreferences(this).getDeviceToken()
/**
 * The comparison with true makes a null result count as logged out.
 */
fun Context.isUserLoggedIn(): Boolean = SessionPreferences(this).isLoggedIn() == true

// Drawer sub-menu container.
fun ViewGroup.expandGroup() { visibility = View.VISIBLE }
/**
 * GONE takes the container out of layout, so the drawer items below it move up; expandGroup
 * restores it.
 */
fun ViewGroup.collapseGroup() { visibility = View.GONE }

/**
 * An unknown or null id makes indexOfFirst return -1, which is raised to 0, so the first language
 * is chosen; for example, absent id 7 gives 0. An empty list also gives 0, and that index cannot
 * be read.
 */
fun ArrayList<Language>.indexOfLanguage(languageId: Int?): Int = indexOfFirst { it.id == languageId }.coerceAtLeast(0)
// step counts from 1; the entry after the last level titles the artwork list.
fun ArrayList<GalleryStep2>.getStepTitle(step: Int): String = getOrNull(step - 1)?.step ?: ""
/**
 * The extension and this plain form share a JVM signature, hence the Java name getStepTitleOf.
 * Step 1 reads index 0, while step 0 or a step past the end gives "".
 */
@JvmName("getStepTitleOf")
fun getStepTitle(steps: ArrayList<GalleryStep2>, step: Int): String = steps.getStepTitle(step)

// Tour type codes: 1 museum, 2 gps.
fun Int.toTourType(): String = if (this == 2) "gps" else "museum"
/**
 * Any code other than 2, such as 0 or 3, gives "museum".
 */
fun Int.toTourTypeName(): String = toTourType()
fun tourTypeName(tourType: Int): String = tourType.toTourType()

// Times: durations come as text from the server; positions in ms show as mm:ss, an unknown (negative) one as 00:00.
fun formatDuration(duration: String): String = duration
fun String.formatString(): String = formatDuration(this)
/**
 * Minutes do not wrap at the hour: 125000 ms gives "02:05" and 3725000 ms gives "62:05". Locale.US
 * keeps the digits ASCII whatever the device locale.
 */
fun formatTime(millis: Long): String = if (millis < 0) "00:00" else String.format(Locale.US, "%02d:%02d", millis / 60000, millis / 1000 % 60)

// Permissions.
private fun Context.granted(permission: String) = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
fun Context.hasLocationPermission(): Boolean = granted(Manifest.permission.ACCESS_FINE_LOCATION)
/**
 * shouldShowRequestPermissionRationale is false before the permission has ever been asked for, so
 * this returns true then as well as after a permanent denial.
 */
fun Activity.isLocationPermissionBlocked(): Boolean =
    !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)
fun Context.hasStoragePermission(): Boolean = granted(Manifest.permission.READ_EXTERNAL_STORAGE)
/**
 * Read and write access are asked for together under request code 101, which the activity's
 * onRequestPermissionsResult receives.
 */
fun Activity.requestStoragePermission() =
    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), 101)
fun Context.showStoragePermissionDenied() = showToast(getString(R.string.message_storage_permission))

// File path of a picked image (MediaStore DATA column, else the uri's own path).
fun getRealPathFromUri(context: Context, uri: Uri): String? =
    context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
        // use closes the cursor on every path. No row gives null, and a null cursor also falls
        // through to uri.path. getColumnIndexOrThrow throws if the provider has no DATA column.
        if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) else null
    } ?: uri.path
