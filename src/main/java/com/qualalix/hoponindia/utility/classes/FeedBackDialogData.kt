/*
 * Tour record with visited and dialog-shown flags; all fields nullable with defaults.
 */
package com.qualalix.hoponindia.utility.classes

data class FeedbackTour(
    val tourId: String? = "",
    val isVisited: Boolean? = false,
    val isDialogIsDisplayed: Boolean? = false
)
