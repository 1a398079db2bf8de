/*
 * Gson-mapped map marker with id, number and x/y coordinates as strings, plus two mutable fields
 * for the view that holds the marker and its status.
 */
package com.qualalix.hoponindia.ui.tourdetail

import android.widget.TextView
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.Transient

data class Point(
    @SerializedName("point_id")
    val pointId: Int? = 0,
    @SerializedName("point_number")
    val pointNumber: String? = "",
    @SerializedName("x_coordinate")
    val xCoordinate: String? = "",
    @SerializedName("y_coordinate")
    val yCoordinate: String? = "",
    @Transient
    var textViewPoint: TextView? = null,
    var pointStatus: String? = "ideal"
): Serializable
