/*
 * Title and icon of one child menu entry, with the icon defaulting to -1.
 */
package com.qualalix.hoponindia.ui.home

data class SubMenuOptions(
    val title: String? = "",
    val icon: Int? = -1,
)
