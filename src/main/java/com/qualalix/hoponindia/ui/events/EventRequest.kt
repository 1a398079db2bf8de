/*
 * Holds the module name and optional city id for an event-list request.
 */
package com.qualalix.hoponindia.ui.events

data class EventRequest(
    val accessModule: String,
    val cityId: Int?,
)
