/*
 * Builds the app's dialogs. createDialog inflates a layout into a plain or bottom-sheet dialog and
 * passes the view to the caller's onCreate. The flow variants use flowLayout to pick one of three
 * layouts by theme id, then go through createDialog. Alert and language dialogs are built with
 * AlertDialog.Builder and shown at once, while the layout dialogs are returned unshown. Most other
 * functions are further names that forward to one of these bodies.
 */
package com.qualalix.hoponindia.utility.Extensions

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.museums22.museumsofgujarat.R
import com.qualalix.hoponindia.ui.profile.Language

// Layout of the given flow (theme id "1", "2", "3").
private fun flowLayout(themeId: String?, one: Int, two: Int, three: Int): Int =
    when (themeId) { "2" -> two; "3" -> three; else -> one }

// A dialog (bottom sheet when isBottom) holding the layout; onCreate wires its views. Callers show it.
fun Context.createDialog(layoutId: Int, isBottom: Boolean, onCreate: (View, Dialog) -> Unit): Dialog {
    // With a null parent, the root view's own layout width and height attributes have no parent to
    // apply to, so the dialog window sizes the content.
    val view = LayoutInflater.from(this).inflate(layoutId, null)
    val dialog = if (isBottom) BottomSheetDialog(this) else AppCompatDialog(this)
    dialog.setContentView(view)
    // onCreate runs after setContentView, so lookups on the view and on the dialog both work. It
    // runs before show(), so any text or listeners it sets are in place when the dialog appears.
    onCreate(view, dialog)
    return dialog
}

// Ticket code dialog of the flow; createDialog(themeId) is the callers' other name.
fun Context.ticketCodeDialog(themeId: String?, isBottom: Boolean, onCreate: (View, Dialog) -> Unit): Dialog =
    createDialog(flowLayout(themeId, R.layout.activity_ticket_dialog_flow_one, R.layout.activity_ticket_dialog_flow_two,
        R.layout.activity_ticket_dialog_flow_three), isBottom, onCreate)
/**
 * This overload is chosen over createDialog(layoutId: Int, ...) by the type of the first argument:
 * a String? theme id comes here, while an Int layout id goes to the generic builder.
 */
fun Context.createDialog(themeId: String?, isBottom: Boolean, onCreate: (View, Dialog) -> Unit): Dialog =
    ticketCodeDialog(themeId, isBottom, onCreate)
/**
 * This plain form compiles to the same JVM signature as the extension above, so Java sees it as
 * createDialogIn. The other In names in this file exist for the same reason.
 */
@JvmName("createDialogIn")
fun createDialog(context: Context, themeId: String?, isBottom: Boolean, onCreate: (View, Dialog) -> Unit): Dialog =
    context.ticketCodeDialog(themeId, isBottom, onCreate)

// Buy dialog (price, promo code, confirm) of the flow.
fun Context.buyTourDialog(themeId: String?, isBottom: Boolean, onCreate: (View, Dialog) -> Unit): Dialog =
    createDialog(flowLayout(themeId, R.layout.activity_promocode_flow_one, R.layout.activity_promocode_flow_two,
        R.layout.activity_promocode_flow_three), isBottom, onCreate)
/**
 * Works like buyTourDialog: theme id "3" gives the flow three promo-code layout, and null or an
 * unknown id gives flow one.
 */
fun Context.createThemedDialog(themeId: String?, isBottom: Boolean, onCreate: (View, Dialog) -> Unit): Dialog =
    buyTourDialog(themeId, isBottom, onCreate)
fun showBottomDialog(context: Context, themeId: String?, isBottom: Boolean, onCreate: (View, Dialog) -> Unit): Dialog =
    context.buyTourDialog(themeId, isBottom, onCreate)

// Virtual / navigate choice of a gps tour.
@Suppress("UNUSED_PARAMETER")
fun Context.tourModeDialog(themeId: String?, isBottom: Boolean, onCreate: (View, Dialog) -> Unit): Dialog =
    createDialog(R.layout.dialog_tour_mode, isBottom, onCreate)

// Two-button alert; the callback gets 1 for the positive button, 0 for the negative one.
// An empty negative text leaves that button out.
fun Context.showAlertDialog(
    title: String, message: String, positiveBtnText: String, negativeBtnText: String,
    cancellable: Boolean = true, confirmCancellable: Boolean = true, positiveButtonClick: (Int, DialogInterface) -> Unit,
): AlertDialog {
    // AlertDialog dismisses itself after either button. A back press cancels the dialog without
    // calling positiveButtonClick, because no cancel listener is set.
    val builder = AlertDialog.Builder(this).setTitle(title).setMessage(message).setCancelable(cancellable)
        .setPositiveButton(positiveBtnText) { d, _ -> positiveButtonClick(1, d) }
    // For example, negativeBtnText "" gives a single-button alert whose callback only ever
    // receives 1.
    if (negativeBtnText.isNotEmpty()) builder.setNegativeButton(negativeBtnText) { d, _ -> positiveButtonClick(0, d) }
    // setCanceledOnTouchOutside is applied to the dialog that show() returns and decides whether a
    // tap outside the window cancels it.
    return builder.show().apply { setCanceledOnTouchOutside(confirmCancellable) }
}

@JvmName("showAlertDialogIn")
fun showAlertDialog(
    context: Context, title: String, message: String, positiveBtnText: String, negativeBtnText: String,
    cancellable: Boolean = true, confirmCancellable: Boolean = true, positiveButtonClick: (Int, DialogInterface) -> Unit,
) = context.showAlertDialog(title, message, positiveBtnText, negativeBtnText, cancellable, confirmCancellable, positiveButtonClick)

/**
 * Both cancel flags keep their default of true, so the back key and an outside tap close the
 * dialog without a callback.
 */
fun Context.showConfirmDialog(title: String, message: String, yes: String, no: String, click: (Int, DialogInterface) -> Unit) =
    showAlertDialog(title, message, yes, no, positiveButtonClick = click)
/**
 * isCancel feeds both flags, so the back key and an outside tap are enabled or disabled together.
 */
fun Context.showYesNoDialog(
    title: String, message: String, positiveButton: String, negativeButton: String, isCancel: Boolean = true,
    positiveButtonClickListener: (Int, DialogInterface) -> Unit,
) = showAlertDialog(title, message, positiveButton, negativeButton, isCancel, isCancel, positiveButtonClickListener)
fun showDialog(
    context: Context, title: String, message: String, positive: String, negative: String,
    isCancellable: Boolean = true, isConfirmCancellable: Boolean = true, click: (Int, DialogInterface) -> Unit,
) = context.showAlertDialog(title, message, positive, negative, isCancellable, isConfirmCancellable, click)

// Language chooser: the chosen language goes to onSelected.
fun Context.showLanguageDialog(languages: List<Language>, onSelected: (Language) -> Unit): AlertDialog =
    AlertDialog.Builder(this).setItems(languages.map { it.name ?: "" }.toTypedArray()) { d, i ->
        d.dismiss()
        // i is the row position in an array built from the same list in the same order, so
        // languages[i] is the entry that was tapped. A null name shows as a blank row that can
        // still be chosen. The dialog is dismissed before onSelected runs.
        onSelected(languages[i])
    }.show()
@JvmName("showLanguageDialogIn")
fun showLanguageDialog(context: Context, languages: List<Language>, onSelected: (Language) -> Unit) =
    context.showLanguageDialog(languages, onSelected)
fun Context.showLanguagePicker(languages: List<Language>, onSelected: (Language) -> Unit) =
    showLanguageDialog(languages, onSelected)
