package com.qualalix.hoponindia.ui.events

import com.google.gson.annotations.SerializedName

/**
 * Media entry of an event; playerStatus carries no SerializedName and is local view state.
 */
data class EventMedia(
    @SerializedName("media") val media: String? = "",
    @SerializedName("type") val type: String? = "" ,
    // Player state, starts as "pause"
    var playerStatus: String = "pause"
) {
    /** The type under the name some screens read. */
    val mediaType: String? get() = type
}
