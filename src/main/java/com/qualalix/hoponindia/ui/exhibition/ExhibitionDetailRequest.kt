/*
 * Pairs a module access string with an optional exhibition id.
 */
package com.qualalix.hoponindia.ui.exhibition

data class ExhibitionDetailRequest(
    val moduleAccess:String,
    val exhibitionId:Int?
)
