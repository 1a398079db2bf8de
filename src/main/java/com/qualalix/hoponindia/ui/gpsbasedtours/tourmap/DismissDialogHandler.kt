/*
 * Dialog button callback that dismisses the dialog only when the button index equals 1.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.tourmap

import android.content.DialogInterface

internal object DismissDialogHandler : (Int, DialogInterface) -> Unit {
    override fun invoke(which: Int, di: DialogInterface) {
        if (which == 1) {
            di.dismiss()
        }
    }
}
