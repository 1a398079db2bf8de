/*
 * Navigation, storage-name and validation calls under several names. Each body is a single call to
 * NavigationKt, StorageNameExtensionsKt or ValidatorsKt with the arguments unchanged.
 * openPlayStore and openAppSettings are the only helpers with bodies of their own, each starting a
 * system intent for this app's package.
 */
package com.qualalix.hoponindia.utility.Extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

// Kotlin names (top-level and extension forms) for the Java statics of NavigationKt,
// StorageNameExtensionsKt and ValidatorsKt.
fun Activity.handleUnauthorized(code: Int) = NavigationKt.handleUnauthorized(this, code)
/**
 * The plain and extension forms would both compile to handleUnauthorized(Activity, int), so Java
 * sees the plain one as handleUnauthorizedIn. The other In and Of names in this file exist for the
 * same reason.
 */
@JvmName("handleUnauthorizedIn")
fun handleUnauthorized(context: Activity, statusCode: Int) = NavigationKt.handleUnauthorized(context, statusCode)
fun Activity.redirectToLogin() = NavigationKt.redirectToLogin(this)
@JvmName("redirectToLoginIn")
fun redirectToLogin(activity: Activity) = NavigationKt.redirectToLogin(activity)
fun Activity.openLogin() = NavigationKt.redirectToLogin(this)
fun Activity.openHome(isFirstTime: Boolean = false) = NavigationKt.openHome(this, isFirstTime)
@JvmName("openHomeIn")
fun openHome(activity: Activity, isFirstTime: Boolean = false) = NavigationKt.openHome(activity, isFirstTime)
fun openProfile(activity: Activity, mobileNo: String?, from: Boolean) = NavigationKt.openProfile(activity, mobileNo, from)
fun openSplash(activity: Activity) = NavigationKt.openSplash(activity)
fun openAboutUs(activity: Activity) = NavigationKt.openAboutUs(activity)
fun openFaq(activity: Activity) = NavigationKt.openFaq(activity)
fun openPrivacyPolicy(activity: Activity) = NavigationKt.openPrivacyPolicy(activity)
fun returnResult(activity: Activity, success: Boolean) = NavigationKt.returnResult(activity, success)

fun Context.getStorageName(): String = StorageNameExtensionsKt.getStorageName(this)
@JvmName("getStorageNameOf")
fun getStorageName(context: Context): String = StorageNameExtensionsKt.getStorageName(context)
/**
 * The flavor name is the storage name, so getAppFlavor, appFlavorName and getStorageName all
 * return the same string.
 */
fun getAppFlavor(context: Context): String = StorageNameExtensionsKt.getStorageName(context)
fun Context.appFlavorName(): String = StorageNameExtensionsKt.getStorageName(this)

fun isValidEmail(email: String?): Boolean = ValidatorsKt.isValidEmail(email)
fun String.hasMinimumLength(): Boolean = ValidatorsKt.hasMinimumLength(this)

// Opens this app's page in the store.
fun Activity.openPlayStore() =
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))

// Opens this app's system settings page (permissions).
fun Activity.openAppSettings() =
    startActivity(Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
