/*
 * Keeps tours for offline use under filesDir/.mog, one <tourId>.json file of tour detail JSON per
 * tour plus a <tourId> directory for its media files. saveTourJson writes the JSON after
 * ensureStorageDir creates the root. loadOfflineTours reads every JSON file back through
 * listJsonFiles and readFileText and parses it with Gson. It turns each parsed file into a Tour
 * whose banner image points at the local file that findOfflineFile found. The other helpers build
 * those paths, check for stored files, delete trees and format byte counts for display.
 */
package com.qualalix.hoponindia.utility.Extensions

import android.content.Context
import com.qualalix.hoponindia.networking.CommonResponse
import com.qualalix.hoponindia.ui.audiotour.AudioTourResponse
import com.qualalix.hoponindia.ui.audiotour.Tour
import com.qualalix.hoponindia.ui.tourdetail.TourDetailResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.museums22.museumsofgujarat.R
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.text.DecimalFormat

//Offline Tour Storage
fun saveTourJson(context: Context, tourJsonString: String, tourId: String) {
    ensureStorageDir(context)

    val tourJsonFile = File(getStorageRoot(context), "$tourId.json")
    // createNewFile is used only to log whether the file is new; writeText then replaces any
    // existing content.
    if (tourJsonFile.createNewFile()) {
        Timber.d("${tourJsonFile.name} Created for tourId*** $tourId")
    } else {
        Timber.d("${tourJsonFile.name} already exists for tourId*** $tourId")
    }
    tourJsonFile.writeText(tourJsonString)
}

/*
   * Builds the list of tours saved for offline use from the stored json files
   * @param context
   * @return An AudioTourResponse with the saved tours
*/
fun loadOfflineTours(context: Context): AudioTourResponse {
    val tourList: ArrayList<Tour> = ArrayList()
    val files: ArrayList<File> = listJsonFiles(context)
    val gson = Gson()
    if (files.size>0){
    files.forEach {
        val tour = Tour()
        val tourJson: String = readFileText(context, it)
        Timber.d("Response*** $tourJson")
        // Files that fail to parse, or parse without data, are skipped without adding a Tour.
        val tourDetailResponse: TourDetailResponse? = try {
            gson.fromJson(tourJson, TourDetailResponse::class.java)
        } catch (e: JsonParseException) {
            null
        }
        tourDetailResponse?.data?.let {
            tour.createdAt = it.createdAt
            tour.id = it.id
            // The banner is resolved to a local path inside the tour's directory, keyed by the
            // stored image file name.
            tour.tourBannerImage =findOfflineFile(context,"${it.id}",it.tourBannerImageName ?: "").second
            tour.tourFormat = it.tourFormat
            tour.tourName = it.tourName
            tour.tourPrice = it.tourPrice
            tour.updatedAt = it.updatedAt
            tour.tourType = it.tourType
            tourList.add(tour)
        }

    }
    }
    else{
        // With no files, the user sees a toast, yet the response below still reports status 200
        // with an empty list.
        context.showToast(context.getString(R.string.message_no_offline_tour))
    }
    val commonResponse = CommonResponse()
    commonResponse. message = "Saved tour fetched"
    commonResponse. statusCode = 200
    return AudioTourResponse(tourList,commonResponse)
}

fun deleteRecursively(fileOrDirectory: File): Boolean {
    if (fileOrDirectory.exists() && fileOrDirectory.isDirectory) {
        // If listing fails, this returns true without deleting the directory; otherwise child
        // delete results are ignored and only the final delete decides the result.
        val files = fileOrDirectory.listFiles() ?: return true
        for (child in files) {
            if (child.isDirectory) deleteRecursively(child) else child.delete()
        }
    }
    return fileOrDirectory.delete()
}

/*
   * Loads all json files in the offline-storage directory
   * @param context
   * @return An arraylist of files with the json extension
*/

fun listJsonFiles(context: Context): ArrayList<File> {
    val root = File(getStorageRoot(context))
    val jsonFiles: ArrayList<File> = ArrayList()
    ensureStorageDir(context)
    // walk descends into subdirectories, so JSON files inside tour media folders are included too.
    root.walk().filter { it.name.endsWith(".json") }.forEach {
        jsonFiles.add(it)
    }
    return jsonFiles
}


fun getTourPath(context: Context, tourId: String): String {
    // Produces the same path as getStoragePath.
    return getStorageRoot(context) + "/" + tourId
}


fun getFilesDirPath(context: Context): String = context.filesDir.absolutePath

fun getStorageRoot(context: Context): String = getFilesDirPath(context) + "/.mog"

/**
 * @param tourId
 * @return storage path
 */
fun getStoragePath(context: Context, tourId: String): String =
    getStorageRoot(context) + "/" + tourId

fun checkDirectory(context: Context, tourId: String): Pair<Boolean, File?> {
    val dirPath = getTourPath(context, tourId)
    val directory = File(dirPath)
    if (directory.exists()) {
        // The result is true for a directory with entries and also for a plain file at that path;
        // an empty directory counts as absent.
        if (directory.isDirectory && directory.list().isEmpty())
            return Pair(false, null)
        else {
            return Pair(true, directory)
        }
    } else {
        return Pair(false, null)
    }
}

fun checkJsonFile(context: Context, tourId: String): Pair<Boolean, File?> {
    val directory = File(getStorageRoot(context), "$tourId.json")
    if (directory.exists()) {
        // A zero-length file is treated as missing.
        if (directory.length() > 0L) return Pair(true, directory)
        else {
            return Pair(false, null)
        }
    } else {
        return Pair(false, null)
    }
}

fun readFileText(context: Context, file: File): String {
    val temp = FileInputStream(file).bufferedReader().use { it.readText() }
    Timber.d("$temp")
    return temp
}

fun findOfflineFile(
    context: Context,
    tourId: String,
    imageUrl: String
): Pair<Boolean, String> {
    var filePath = getTourPath(context, tourId)
    val offlineFile = File(filePath)
    if (offlineFile.exists()) {
        // Matches only direct children whose name equals imageUrl exactly; nested files are not
        // searched.
        if (offlineFile.isDirectory && offlineFile.listFiles().isEmpty()) {
            return Pair(false, "")
        } else {
            val list = offlineFile.listFiles()
            val answer = list.filter {
                it.name == imageUrl
            }
            return if (answer.isNotEmpty()) {
                Pair(true, answer[0].absolutePath)
            } else {
                Pair(false, "")
            }

        }
    } else {
        return Pair(false, "")
    }
}

fun ensureStorageDir(context: Context) {
    val storageDir = File(getStorageRoot(context))
    if (!storageDir.exists()) {
        // mkdir creates only the last path element, which relies on filesDir already existing.
        storageDir.mkdir()
    }
}

/**
 * Serializes the tour detail response to JSON
 * @param tourResponse
 * @return the JSON string
 */
fun toJson(tourResponse: TourDetailResponse): String {
    val gson = Gson()
    return gson.toJson(tourResponse)
}

fun formatFileSize(sizeInBytes: Long): String {
    val kb = 1000.toDouble()
    val sizeKb = sizeInBytes / kb
    val sizeMb = sizeKb / kb
    val sizeGb = sizeMb / kb
    val sizeTb = sizeGb / kb
    val decimalFormat = DecimalFormat("0.00")
    // Uses decimal units with strict greater-than tests, so 1000 bytes prints as 1000.00 Bytes
    // while 1,500,000 prints as 1.50 MB; the separator follows the default locale.
    return if (sizeTb > 1) "${decimalFormat.format(sizeTb)} TB" else if (sizeGb > 1) "${
        decimalFormat.format(
            sizeGb
        )
    } GB" else if (sizeMb > 1) "${decimalFormat.format(sizeMb)} MB" else if (sizeKb > 1) "${
        decimalFormat.format(
            sizeKb
        )
    } KB" else "${decimalFormat.format(sizeInBytes.toDouble())} Bytes"
}
