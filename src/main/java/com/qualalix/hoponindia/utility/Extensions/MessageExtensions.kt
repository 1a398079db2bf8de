/*
 * Shows short toasts and passes HTTP error codes to NavigationKt. Every name here ends in one of
 * three bodies: showToast, the no-internet message, or NavigationKt.handleUnauthorized. A change
 * of text or duration is therefore made in those places only.
 */
package com.qualalix.hoponindia.utility.Extensions

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.museums22.museumsofgujarat.R

// Short toast; showMessage, showError and showErrorMessage are the callers' other names for it.
fun Context.showToast(message: String?) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

/**
 * The extension and this plain form both compile to showToast(Context, String), so Java sees this
 * one as showToastIn. The other In names in this file exist for the same reason.
 */
@JvmName("showToastIn")
fun showToast(context: Context, message: String?) = context.showToast(message)
fun Context.showMessage(message: String?) = showToast(message)
@JvmName("showMessageIn")
fun showMessage(context: Context, message: String?) = context.showToast(message)
fun Context.showError(message: String?) = showToast(message)
fun showErrorMessage(context: Context, message: String?) = context.showToast(message)

// Offline notice (one body, several names).
fun Context.showNoInternetMessage() = showToast(getString(R.string.message_no_internet))

@JvmName("showNoInternetMessageIn")
fun showNoInternetMessage(context: Context) = context.showNoInternetMessage()
fun Context.showNoInternet() = showNoInternetMessage()
@JvmName("showNoInternetIn")
fun showNoInternet(context: Context) = context.showNoInternetMessage()
fun Context.showNoInternetDialog() = showNoInternetMessage()
@JvmName("showNoInternetDialogIn")
fun showNoInternetDialog(context: Context) = context.showNoInternetMessage()
fun Context.showNoNetworkDialog() = showNoInternetMessage()
fun Context.showNetworkError() = showNoInternetMessage()

// HTTP error codes: 401 ends the session and opens Login (NavigationKt.handleUnauthorized).
fun Activity.handleErrorCode(code: Int) = NavigationKt.handleUnauthorized(this, code)
/**
 * The code is passed on unchanged, so what happens for codes other than 401 is decided in
 * handleUnauthorized.
 */
@JvmName("handleErrorCodeIn")
fun handleErrorCode(activity: Activity, code: Int) = NavigationKt.handleUnauthorized(activity, code)
fun Activity.showApiError(code: Int) = NavigationKt.handleUnauthorized(this, code)
