/*
 * Gson-read tour-device reply; status stays false when the key is absent.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.tourlist

import com.google.gson.annotations.SerializedName

data class TourDeviceModel(

    @SerializedName("status")
    val status: Boolean = false,

    )
