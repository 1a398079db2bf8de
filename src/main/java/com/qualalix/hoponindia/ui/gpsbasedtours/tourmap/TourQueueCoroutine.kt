/*
 * Suspend coroutine block that only calls the activity's runMapQueue and ignores the receiving
 * scope.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.tourmap

import kotlinx.coroutines.CoroutineScope

internal class TourQueueCoroutine(private val activity: GpsTourMapActivity) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.runMapQueue()
    }
}
