/*
 * Serializable media item of a dashboard, carrying its media link, thumbnail and type, plus a
 * local player state that starts as "pause".
 */
package com.qualalix.hoponindia.ui.dashboard

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DashBoardMedia(
        @SerializedName("media")
    var media: String? = "",
        @SerializedName("thumb_url")
    var thumbUrl: String? = "",
        @SerializedName("type")
        var type: String? = "",
        var playerStatus: String = "pause"): Serializable
