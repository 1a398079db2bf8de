/*
 * Runs the city list and city detail loads as ActionStateLiveData in a context built from
 * viewModelScope plus Dispatchers.IO. cityDetails reads selectedCity only when it loads, so
 * selectedCity must be set first.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.city

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualalix.hoponindia.networking.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class CityViewModel(private val repository: CityRepository) : ViewModel() {

    // The city whose details are loaded by cityDetails
    val selectedCity = MutableLiveData<CityRequest>()

    val cities: ActionStateLiveData<CityResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext.plus(Dispatchers.IO)  ) { repository.getCities() }

    val cityDetails: ActionStateLiveData<CityDetailResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext.plus(Dispatchers.IO)  ) {
            // With no selection the id falls back to 0, and the request is still sent with that
            // id.
            val id = selectedCity.value?.cityId ?: 0
            repository.getCityDetails(id)
        }
}
