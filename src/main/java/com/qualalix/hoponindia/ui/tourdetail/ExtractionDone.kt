/*
 * Suspending step on TourDetailActivity that waits one second, unzips the tour, logs, then shows
 * the tour cover, in that order.
 */
package com.qualalix.hoponindia.ui.tourdetail

import kotlinx.coroutines.delay
import timber.log.Timber

suspend fun TourDetailActivity.extractionDone() {
    delay(1000)
    unzipTour()
    Timber.d("Extracting Done...***")
    showTourCover()
}
