/*
 * Wraps two repository calls in ActionStateLiveData holders on the IO dispatcher: one fetches my
 * tours, the other sends a favourite change built from tourSelection.
 */
package com.qualalix.hoponindia.ui.mytours

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualalix.hoponindia.networking.ActionStateLiveData
import com.qualalix.hoponindia.ui.audiotour.AudioTourRepository
import com.qualalix.hoponindia.ui.audiotour.AudioTourResponse
import com.qualalix.hoponindia.ui.audiotour.FavouriteRequest
import com.qualalix.hoponindia.ui.audiotour.FavouriteResponse
import kotlinx.coroutines.Dispatchers

class MyTourViewModel(private val repository: AudioTourRepository): ViewModel() {
    /**
     * Input for favouriteResult; set it first, since that block reads its value when run.
     */
    val tourSelection = MutableLiveData<FavouriteRequest>()

    val myToursResult = ActionStateLiveData<AudioTourResponse>(viewModelScope.coroutineContext + Dispatchers.IO){
        repository.getMyTours()
    }

    // Marks or unmarks the currently selected tour as favourite
    val favouriteResult = ActionStateLiveData<FavouriteResponse>(viewModelScope.coroutineContext + Dispatchers.IO){
        // A missing selection sends tourId 0 and isFav 0.
        repository.setAsFavUnFav(tourSelection.value?.tourId ?: 0, tourSelection.value?.isFav ?: 0)
    }

}
