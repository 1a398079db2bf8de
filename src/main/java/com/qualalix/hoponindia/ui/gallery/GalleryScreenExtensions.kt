/*
 * Two small helpers. The first assigns a LiveData value directly, so it must run on the main
 * thread. The second truncates the float before padding, so 12.7 gives 12 px on every side.
 */
package com.qualalix.hoponindia.ui.gallery

import androidx.lifecycle.MutableLiveData

/** Sets the request a view model's loader reads when it runs. */
fun <T> MutableLiveData<T>.request(value: T) {
    this.value = value
}

/** Pads an icon evenly on all sides (the filter screen's flow-three back icon). */
fun android.widget.ImageView.setIconPadding(padding: Float) {
    val px = padding.toInt()
    setPadding(px, px, px, px)
}
