/*
 * Names for the offline tour store. The OfflineTourStorage object serves static-style calls and
 * the Context extensions serve Kotlin screens, and both forward to package-level functions of this
 * package. readFileText and downloadFilePath add behaviour of their own. The download path falls
 * back to the internal filesDir when getExternalFilesDir returns null, which happens when external
 * storage is unavailable.
 */
package com.qualalix.hoponindia.utility.Extensions

import android.content.Context
import com.qualalix.hoponindia.ui.tourdetail.TourDetailResponse
import java.io.File

// OfflineTourStorage.x as the callers (Kotlin and Java) name the top-level functions of OfflineTourStorage.kt.
object OfflineTourStorage {
    /**
     * The target is fully qualified so the call reaches the package-level function and not this
     * object's member of the same name, which would call itself.
     */
    @JvmStatic fun checkDirectory(context: Context, tourId: String) = com.qualalix.hoponindia.utility.Extensions.checkDirectory(context, tourId)
    @JvmStatic fun deleteRecursively(file: File) = com.qualalix.hoponindia.utility.Extensions.deleteRecursively(file)
    @JvmStatic fun findOfflineFile(context: Context, tourId: String, name: String) =
        com.qualalix.hoponindia.utility.Extensions.findOfflineFile(context, tourId, name)
    @JvmStatic fun getStorageRoot(context: Context) = com.qualalix.hoponindia.utility.Extensions.getStorageRoot(context)
    @JvmStatic fun loadOfflineTours(context: Context) = com.qualalix.hoponindia.utility.Extensions.loadOfflineTours(context)
}

// Names the tour screens use for the offline store under filesDir/.mog.
fun Context.tourDirectory(tourId: String): String = getTourPath(this, tourId)
fun Context.tourJsonFile(tourId: String) = checkJsonFile(this, tourId)
fun Context.tourMediaDirectory(tourId: String) = checkDirectory(this, tourId)
fun Context.saveTourJson(json: String, tourId: String) = saveTourJson(this, json, tourId)
/**
 * file must not be null: the !! operator throws NullPointerException before readFileText is
 * reached.
 */
fun Context.readFileText(file: File?): String = readFileText(this, file!!)
fun tourDetailJson(response: TourDetailResponse): String = toJson(response)
fun Context.localMediaPath(tourId: String, name: String) = findOfflineFile(this, tourId, name)
fun getLocalMediaFile(context: Context, tourId: String, name: String) = findOfflineFile(context, tourId, name)
fun Context.getOfflineMedia(tourId: String, name: String) = findOfflineFile(this, tourId, name)
/**
 * Turns a byte count into display text through formatFileSize.
 */
fun Long.convertSize(): String = formatFileSize(this)

// Where a tour's zip is downloaded before it is unpacked.
fun Context.downloadFilePath(fileName: String): String = File(getExternalFilesDir(null) ?: filesDir, fileName).absolutePath
