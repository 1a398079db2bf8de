/*
 * Carries a point id and language id, each defaulting to -1.
 */
package com.qualalix.hoponindia.ui.tourdetail

data class QrTourDetailRequest(
    var pointId: Int? = -1,
    var languageId: Int? = -1
)
