/*
 * Holds a point id and tour id read from point_id and tour_id, both null until set, and is
 * Serializable.
 */
package com.qualalix.hoponindia.ui.tourdetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReturnData(
    @SerializedName("point_id")
    var pointId : Int? = null,
    @SerializedName("tour_id")
    var tourId : Int? = null
): Serializable
