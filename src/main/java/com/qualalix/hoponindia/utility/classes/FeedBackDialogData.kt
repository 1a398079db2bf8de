package com.qualalix.hoponindia.utility.classes

data class FeedBackDialogData(
    val tourId: String? = "",
    val isVisited: Boolean? = false,
    val isDialogIsDisplayed: Boolean? = false
)
