/*
 * Singleton callback of type (Int, DialogInterface) -> Unit that dismisses the given dialog and
 * ignores the Int argument.
 */
package com.qualalix.hoponindia.ui.tourdetail

import android.content.DialogInterface

object DismissDialogListener : (Int, DialogInterface) -> Unit {
    fun dismissDialog(i: Int, dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
    }

    override fun invoke(
        p1: Int,
        p2: DialogInterface
    ) = dismissDialog(p1, p2)

}
