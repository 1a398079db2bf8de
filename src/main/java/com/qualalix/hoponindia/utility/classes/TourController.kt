/*
 * Manages one loading dialog per activity. showDialog builds the dialog lazily from the loading
 * layout, tints its spinner with the session's secondary color and shows it unless it is already
 * visible. hideDialog dismisses it and drops the reference, so the next show builds a fresh
 * dialog. start and stop are aliases that map to hide and show. Window errors are logged rather
 * than thrown.
 */
package com.qualalix.hoponindia.utility.classes

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.museums22.museumsofgujarat.R

class TourController(private val activity: Activity) {
    private var dialog: Dialog? = null
    private var colorProvider: SessionPreferences? = null
    fun hideDialog() {
        try {
            if (dialog != null) {
                dialog!!.dismiss()
                dialog!!.hide()
                dialog!!.cancel()
            }
        } catch (e: IllegalArgumentException) {
            Log.d("tag", "hideDialog: " + e.message)
        } catch (e: Exception) {
            Log.d("tag", "hideDialog: " + e.message)
        } finally {
            // Cleared in finally, so even a failed dismissal leaves the next showDialog to build a
            // new dialog.
            dialog = null
        }
    }

    // The names the base screens call: start hides the loader, stop shows it.
    fun start() = hideDialog()
    fun stop() = showDialog()

    fun showDialog() {
        // Read only inside the build branch below, where it supplies the spinner tint.
        colorProvider = SessionPreferences(activity)
        if (dialog == null) {
            dialog = Dialog(activity)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.setCancelable(true)
            dialog?.setContentView(R.layout.custom_loading_layout)
            dialog?.setCanceledOnTouchOutside(true)
            val progressBar = dialog?.findViewById<ProgressBar>(R.id.progress)
            if (progressBar != null) {
                progressBar.indeterminateDrawable?.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        colorProvider!!.secondaryColor,
                        BlendModeCompat.SRC_ATOP
                    )
            }
            val window = dialog!!.window
            // A transparent window background leaves only the layout's loader visible.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        try {
            // The isShowing check makes repeated show calls do nothing while the dialog is up;
            // showing fails with BadTokenException once the activity's window is gone.
            if (dialog != null && !dialog!!.isShowing) {
                dialog!!.show()
            }
        } catch (e: WindowManager.BadTokenException) {
            Log.d("tag", "showDialog: " + e.message)
        }
    }

    companion object
}
