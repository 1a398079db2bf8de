/*
 * Keeps two flags per tour, visited and feedback sheet shown, as FeedbackTour entries in a list
 * that SessionPreferences stores. Readers load the list and take the first entry with the tour id,
 * and setFeedbackState rewrites the whole list. Every call reads storage again, so nothing is
 * cached between calls.
 */
package com.qualalix.hoponindia.utility.Extensions

import android.content.Context
import com.qualalix.hoponindia.utility.classes.FeedbackTour
import com.qualalix.hoponindia.utility.classes.SessionPreferences

// Per-tour state kept in SessionPreferences' feedback list: visited, and feedback sheet shown.
private fun tourState(context: Context, tourId: String): FeedbackTour? =
    SessionPreferences(context).getTourIdsForFeedback().find { it.tourId == tourId }

// Whether the tour's feedback sheet was shown; the other names are the callers' aliases.
fun isFeedbackShown(context: Context, tourId: String): Boolean = tourState(context, tourId)?.isDialogIsDisplayed == true
/**
 * Both forms compile to isFeedbackShown(Context, String), so Java sees this extension as
 * isFeedbackShownIn.
 */
@JvmName("isFeedbackShownIn")
fun Context.isFeedbackShown(tourId: String): Boolean = isFeedbackShown(this, tourId)
/**
 * Like the two aliases below, this returns the entry's feedback-shown flag, or false when the tour
 * has no entry.
 */
fun isPointCovered(context: Context, tourId: String): Boolean = isFeedbackShown(context, tourId)
fun isDownloaded(context: Context, tourId: String): Boolean = isFeedbackShown(context, tourId)
fun Context.hasTourState(tourId: String): Boolean = isFeedbackShown(this, tourId)

// Whether the tour was visited (started).
fun Context.isTourCompleted(tourId: String): Boolean = tourState(this, tourId)?.isVisited == true

// Replaces the tour's entry with the given flags.
fun setFeedbackState(context: Context, tourId: String, isVisited: Boolean, isDialogDisplayed: Boolean) {
    val prefs = SessionPreferences(context)
    val list = prefs.getTourIdsForFeedback()
    // Removing every entry with this id before adding one keeps a single entry per tour, placed
    // last. Both flags are replaced, so to change one of them the caller must pass the current
    // value of the other, read for example with isTourCompleted.
    list.removeAll { it.tourId == tourId }
    list.add(FeedbackTour(tourId, isVisited, isDialogDisplayed))
    prefs.setTourIdsForFeedback(list)
}
@JvmName("setFeedbackStateIn")
fun Context.setFeedbackState(tourId: String, isVisited: Boolean, isDialogDisplayed: Boolean) =
    setFeedbackState(this, tourId, isVisited, isDialogDisplayed)
fun saveDownloadState(context: Context, tourId: String, isVisited: Boolean, isDialogDisplayed: Boolean) =
    setFeedbackState(context, tourId, isVisited, isDialogDisplayed)
fun Context.saveTourState(tourId: String, isVisited: Boolean, isDialogDisplayed: Boolean) =
    setFeedbackState(this, tourId, isVisited, isDialogDisplayed)

// The feedback sheet is offered once there is a tour to rate.
fun shouldShowFeedback(tour: Any?): Boolean = tour != null
