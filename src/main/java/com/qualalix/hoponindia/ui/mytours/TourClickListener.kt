/*
 * Adapter callback for a row: a non-null tour opens its detail screen when online, or offline only
 * if its content is stored, and a non-null favouriteTour flips its favourite state through the
 * view model. Both arguments can be handled in one call. The row position is recorded on the
 * fragment first, so its result handler and broadcast receiver know which row to update.
 */
package com.qualalix.hoponindia.ui.mytours

import com.qualalix.hoponindia.ui.audiotour.FavouriteRequest
import com.qualalix.hoponindia.ui.audiotour.Tour
import com.qualalix.hoponindia.utility.Extensions.OfflineTourStorage
import com.qualalix.hoponindia.utility.Extensions.isNetworkConnected
import com.qualalix.hoponindia.utility.Extensions.showToast
import com.museums22.museumsofgujarat.R

class TourClickListener(private val fragment: MyToursFragment) : (Tour?,Tour?,Int) -> Unit{

    override fun invoke(tour: Tour?, favouriteTour: Tour?, position: Int) {
        if (tour!=null){
            // Recorded even when the detail screen does not open.
            fragment.selectedPosition = position
            if (fragment.appContext?.let { isNetworkConnected(it) } == true){
                fragment.openTourDetail(tour)
            }else{
                // Checks stored content by tour id; only a true first value in the result opens
                // the detail screen, and a null appContext skips both the screen and the toast.
                val pair = fragment.appContext?.let { OfflineTourStorage.checkDirectory(it, tour.id.toString()) }
                if (pair?.first == true){
                    fragment.openTourDetail(tour)
                }else{
                    fragment.appContext?.showToast(fragment.getString(R.string.message_download_offline_tour))
                }
            }
        }
        if (favouriteTour!=null){
            fragment.favouritePosition = position
            // Any value other than 1, including null, requests favourite 1; a value of 1 requests
            // 0. A missing tour id is sent as 0.
            if (favouriteTour.isFavourite != 1){
                fragment.viewModel.tourSelection.value = FavouriteRequest(favouriteTour.id ?: 0, 1)
                fragment.viewModel.favouriteResult.fetch()
                // handleFavouriteState reads this flag when the result arrives to decide the row's
                // new value.
                fragment.isFavourite = true
            }else{
                fragment.viewModel.tourSelection.value = FavouriteRequest(favouriteTour.id ?: 0, 0)
                fragment.viewModel.favouriteResult.fetch()
                fragment.isFavourite = false
            }
        }

    }
}
