/*
 * Pairs each request held in a MutableLiveData with an ActionStateLiveData whose loader calls the
 * repository on the IO dispatcher inside the ViewModel's scope. Callers set eventsQuery or
 * eventDetailQuery first, because each loader reads only the query's current value.
 */
package com.qualalix.hoponindia.ui.events

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualalix.hoponindia.networking.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class EventViewModel(private val repository:EventRepository) : ViewModel() {

    val eventsQuery = MutableLiveData<EventRequest>()
    val eventDetailQuery = MutableLiveData<EventDetailRequest>()

    val eventsResult = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        // If no query is set, this sends an empty access module and a null city id.
        repository.getEvents(eventsQuery.value?.accessModule ?: "", eventsQuery.value?.cityId)
    }

    val eventDetailResult = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        // If no query is set, this sends an empty access module and event id 0.
        repository.getEventDetails(eventDetailQuery.value?.accessModule ?: "",
            eventDetailQuery.value?.eventId ?: 0)
    }

}
