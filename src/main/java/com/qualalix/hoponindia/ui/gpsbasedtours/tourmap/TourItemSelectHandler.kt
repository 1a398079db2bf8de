/*
 * Selection callback that forwards the chosen point media to the map activity and ignores the
 * position argument.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.tourmap

import com.qualalix.hoponindia.ui.tourdetail.PointMedia

internal class TourItemSelectHandler(private val activity: GpsTourMapActivity) : (PointMedia, Int) -> Unit {
    override fun invoke(point: PointMedia, pos: Int) {
        activity.onPointMediaSelected(point)
    }
}
