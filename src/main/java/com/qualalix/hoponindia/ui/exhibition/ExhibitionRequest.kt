/*
 * Pairs a module access string with an optional city id.
 */
package com.qualalix.hoponindia.ui.exhibition

data class ExhibitionRequest(
    val moduleAccess:String,
    val cityId:Int?
)
