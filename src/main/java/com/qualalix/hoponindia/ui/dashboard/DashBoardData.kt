/*
 * Gson model of the museum dashboard payload. Every property is nullable but has a default, so a
 * key missing from the JSON keeps its empty string, zero or empty list, while an explicit JSON
 * null still sets null.
 */
package com.qualalix.hoponindia.ui.dashboard

import com.qualalix.hoponindia.ui.audiotour.Tour
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor for Gson
 * to call.
 */
data class DashBoardData(
        @SerializedName("audio_description")
    var audioDescription: String? = "",
        @SerializedName("description")
        var description: String? = "",
        @SerializedName("id")
        var id: Int? = 0,
        @SerializedName("menu_options")
        var menuOptions: MenuOptions? = MenuOptions(),
        @SerializedName("name")
    var name: String? = "",
        @SerializedName("tenant_id")
    var tenantId: Int? = 0,
        @SerializedName("museum_info_media")
    var museumInfoMedia: ArrayList<DashBoardMedia?>? = ArrayList(),
        @SerializedName("audio_tour_list")
    var audio_tour_list: ArrayList<Tour?>? = ArrayList())
