/*
 * Styling helpers for the video player screen. One reads the secondary colour from a new
 * SessionPreferences on each call; the other hands the theme id to applyRootBackground.
 */
package com.qualalix.hoponindia.ui.events

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import com.qualalix.hoponindia.utility.Extensions.applyRootBackground
import com.qualalix.hoponindia.utility.classes.SessionPreferences

/** Tints the play button's background with the branding's secondary colour. */
fun ImageView.bgRecreateWithGradient2() {
    backgroundTintList = ColorStateList.valueOf(SessionPreferences(context).getSecondaryColor())
}

/** Gives the player controls the theme's background (primary colour on flow three). */
fun View.bgRecreate(themeId: String?) = applyRootBackground(this, themeId)
