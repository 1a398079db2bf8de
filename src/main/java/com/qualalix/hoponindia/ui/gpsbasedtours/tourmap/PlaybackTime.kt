package com.qualalix.hoponindia.ui.gpsbasedtours.tourmap

import java.util.Locale

/** A player position in milliseconds as the "mm:ss" label under the seek bar; an unknown (negative) one as 00:00. */
internal fun Long.toTimeLabel(): String =
    if (this < 0) "00:00" else String.format(Locale.ROOT, "%02d:%02d", this / 60000, this / 1000 % 60)

/** A player position in milliseconds as the whole-second string the slides' start/end times use. */
internal fun Long.toTimestamp(): String = (this / 1000).toString()
