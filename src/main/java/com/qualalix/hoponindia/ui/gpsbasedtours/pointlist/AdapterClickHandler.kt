/*
 * Handles callbacks from the point list adapter. A change in the search text refreshes the empty
 * state, and a tapped point either opens the tour map or shows a no-media dialog. Every effect
 * goes through the GpsTourPointListActivity it is given.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.pointlist

import com.qualalix.hoponindia.ui.tourdetail.TourPoint
import com.qualalix.hoponindia.utility.Extensions.showAlertDialog
import com.museums22.museumsofgujarat.R
import timber.log.Timber

class AdapterClickHandler(val activity: GpsTourPointListActivity) : (TourPoint?, CharSequence?, Int) -> Unit {
    companion object {
        private const val MEDIA_TYPE_AUDIO = "audio"
    }

    override fun invoke(tourPoint: TourPoint?, charchyterSequence: CharSequence?, itemPosition: Int) {
        // Non-null text means the search changed. The search field stays visible even if no rows
        // match, and clearing the text drops the field's focus.
        charchyterSequence?.apply {
            Timber.d("charchyterSequence---> $charchyterSequence")

            activity.updateEmptyState(isSearchView = true)
            if (charchyterSequence.isEmpty()) {
                activity.binding.searchView.clearFocus()
            }
        }

        tourPoint?.apply {

            var audioItems = pointMedia?.filter {
                it.mediaType == MEDIA_TYPE_AUDIO
            }

            // A point with no media list at all (null) still opens the map. The dialog appears
            // only when a list exists and has no "audio" entry.
            if (audioItems != null && audioItems.isEmpty()) {
                activity.showAlertDialog(
                    title = activity.getString(R.string.lbl_no_media),
                    message = activity.getString(R.string.message_no_media),
                    positiveBtnText = activity.getString(android.R.string.ok),
                    negativeBtnText = activity.getString(R.string.lbl_no),
                    cancellable = true,
                    positiveButtonClick = DismissDialogHandler
                )
            } else {
                activity.openTourMap(tourPoint, itemPosition)
            }
        }
    }
}
