/*
 * Reports whether the device has a connected network, using the deprecated activeNetworkInfo,
 * under several names that all end in isNetworkAvailable. With no network, activeNetworkInfo is
 * null, and the comparison with true turns that into false.
 */
package com.qualalix.hoponindia.utility.Extensions

import android.content.Context
import android.net.ConnectivityManager

// Online check over ConnectivityManager; the other names are the callers' aliases of it.
@Suppress("DEPRECATION")
fun Context.isNetworkAvailable(): Boolean =
    (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

@JvmName("isNetworkAvailableFor")
fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()
fun isNetworkConnected(context: Context): Boolean = context.isNetworkAvailable()
fun isConnected(context: Context): Boolean = context.isNetworkAvailable()
fun Context.isNetworkOnline(): Boolean = isNetworkAvailable()
fun Context.isOnline(): Boolean = isNetworkAvailable()
val Context.isOnline: Boolean
    /**
     * The getter's default JVM name, isOnline(Context), would clash with the function
     * Context.isOnline(), so the getter is renamed isOnlineNow.
     */
    @JvmName("isOnlineNow") get() = isNetworkAvailable()
