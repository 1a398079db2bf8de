/*
 * Turns the adapter's row callback into fragment actions. A non-null first tour is a tap that
 * selects it and then either checks ticket access, only when online, or opens its details. A
 * non-null second tour toggles its favourite state at the given position.
 */
package com.qualalix.hoponindia.ui.audiotour

import com.qualalix.hoponindia.utility.Extensions.isConnected

internal class TourChangeListener(private val fragment: AudioTourFragment) :
    (Tour?, Tour?, Int) -> Unit {

    override fun invoke(trip: Tour?, fav: Tour?, position: Int) {
        if (trip != null) {
            fragment.selectedPosition = position
            fragment.selectedTour = trip
            if (trip.isTicketAvailable == 1) {
                fragment.activity?.let { context ->
                    if (isConnected(context)) {
                        val tourId = trip.id ?: -1
                        val langId = fragment.session?.getUserDetails()?.languageId ?: -1
                        fragment.viewModel.tourDeviceLiveData.setValue(TourDevice(tourId, langId))
                        fragment.viewModel.tourDevice.setIdleIfNotBusy()
                    }
                }
            } else {
                fragment.openTourDetail()
            }
        }
        if (fav != null) {
            fragment.favouritePosition = position
            val isFav = fav.isFavourite
            val tripId = fav.id ?: 0
            // Requests the opposite of the current flag: a tour with isFavourite 1 sends 0 and
            // sets favouriteFlag false, and any other value sends 1 and sets it true.
            if (isFav == 1) {
                fragment.viewModel.favouriteLiveData.setValue(FavouriteRequest(tripId, 0))
                fragment.viewModel.setFavourite.setIdleIfNotBusy()
                fragment.favouriteFlag = false
            } else {
                fragment.viewModel.favouriteLiveData.setValue(FavouriteRequest(tripId, 1))
                fragment.viewModel.setFavourite.setIdleIfNotBusy()
                fragment.favouriteFlag = true
            }
        }
    }
}
