/*
 * Splits a tour point's media by mediaType into image URLs, audio entries, offline image paths, or
 * a check for web and video media. All selection goes through ofType, which is an exact,
 * case-sensitive match, so "Image" or a null type matches nothing.
 */
package com.qualalix.hoponindia.utility.Extensions

import android.content.Context
import com.qualalix.hoponindia.ui.tourdetail.PointMedia

// A point's media by type ("image", "audio", "video", "url").
private fun List<PointMedia>.ofType(type: String) = filter { it.mediaType == type }

/**
 * A null mediaUrl becomes "", so the result keeps the same length and order as the image entries.
 */
fun List<PointMedia>.imageUrls(): ArrayList<String> = ofType("image").mapTo(ArrayList()) { it.mediaUrl ?: "" }
fun List<PointMedia>.audioUrls(): ArrayList<String> = ofType("audio").mapTo(ArrayList()) { it.mediaUrl ?: "" }
fun List<PointMedia>.getPointMedia(): ArrayList<PointMedia> = ArrayList(ofType("audio"))
// Slides online (URLs) and offline (files of the tour's folder).
fun List<PointMedia>.getTitles(): ArrayList<String> = imageUrls()
fun List<PointMedia>.getTitlesForLanguage(context: Context): ArrayList<String> =
    ofType("image").mapTo(ArrayList()) { findOfflineFile(context, it.tourId.toString(), it.mediaName ?: "").second }
fun List<PointMedia>.extractImageUrls(): ArrayList<String> = imageUrls()
fun List<PointMedia>.extractLocalPaths(context: Context): ArrayList<String> = getTitlesForLanguage(context)

/**
 * Only the first "url" entry is returned; any later ones are ignored.
 */
fun List<PointMedia>.firstWebMedia(): PointMedia? = firstOrNull { it.mediaType == "url" }
fun List<PointMedia>.hasWebMedia(): Boolean = firstWebMedia() != null
fun List<PointMedia>.hasVideoMedia(): Boolean = any { it.mediaType == "video" }
fun isVideoMedia(media: List<PointMedia>): Boolean = media.hasVideoMedia()
fun isWebMedia(media: List<PointMedia>): Boolean = media.hasWebMedia()
