/*
 * Holds one side menu entry: nullable fields with defaults, plus a list of SubMenuOptions
 * children.
 */
package com.qualalix.hoponindia.ui.home

import java.util.ArrayList

data class SideMenuOptions(
    val title: String? = "",
    val icon: Int? = -1,
    val isExpand: Boolean? = false,
    val isExpandable: Boolean? = false,
    val subItemList: ArrayList<SubMenuOptions>? = arrayListOf(),
)
