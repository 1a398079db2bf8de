/*
 * Dialog button callback that dismisses its dialog and ignores the integer argument.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.pointlist

import android.content.DialogInterface

object DismissDialogHandler : (Int, DialogInterface) -> Unit {
    override fun invoke(p1: Int, dialog: DialogInterface) {
        dialog.dismiss()
    }
}
