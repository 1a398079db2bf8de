package com.qualalix.hoponindia.ui.dashboard

import com.google.gson.annotations.SerializedName

/** The museum-info "menu_options": 1 shows the dashboard card of that section, 0 hides it. */
data class MenuOptions(
    @SerializedName("audio_guide")
    var audioGuide: Int? = 1,
    @SerializedName("virtual_tour")
    var virtualTour: Int? = 1,
    @SerializedName("events")
    var events: Int? = 1,
    @SerializedName("exhibitions")
    var exhibitions: Int? = 1,
    @SerializedName("gallery")
    var gallery: Int? = 1,
)
