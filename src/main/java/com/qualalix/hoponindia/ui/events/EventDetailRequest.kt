/*
 * Holds the module name and optional event id for a detail request.
 */
package com.qualalix.hoponindia.ui.events

data class EventDetailRequest(
    val accessModule: String,
    val eventId: Int?,
)
