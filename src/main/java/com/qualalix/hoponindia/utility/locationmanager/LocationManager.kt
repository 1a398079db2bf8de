/*
 * Drives one location request through its steps. get() checks the fine-location permission and
 * asks for it through the host fragment or activity when the configuration allows. It then checks
 * the GPS provider and, if GPS is off, offers the system location settings. Once both hold,
 * startUpdates sends the last known fix and registers for GPS updates on the main looper,
 * forwarding each one to the LocationUpdateListener. The host must route its permission and
 * activity results and its onResume, onPause and onDestroy here; four flags carry the state across
 * those calls, and every refusal ends in fail().
 */
package com.qualalix.hoponindia.utility.locationmanager

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.widget.Toast
import android.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.qualalix.hoponindia.utility.locationmanager.configuration.LocationConfiguration
import com.qualalix.hoponindia.utility.locationmanager.listener.LocationUpdateListener
import com.qualalix.hoponindia.utility.locationmanager.view.ContextProcessor
import android.location.LocationManager as SystemLocationManager

/**
 * The app's location manager over android.location: asks for the location permission (with a
 * rationale dialog when the user refused before), prompts to turn GPS on, then delivers fixes
 * (the last known one first) to the listener until paused or destroyed.
 */
class LocationManager private constructor(
    context: Context,
    private val configuration: LocationConfiguration,
    private val listener: LocationUpdateListener?,
    activity: Activity?,
    fragment: Fragment?,
) {
    private val contextProcessor = ContextProcessor(context.applicationContext)
    private val system = context.getSystemService(Context.LOCATION_SERVICE) as SystemLocationManager
    /**
     * wanted means a fix was asked for and not destroyed, updating means GPS updates are
     * registered, waitingForUser means a dialog or system screen is pending, and granted means
     * onPermissionReady has run. onResume decides from wanted, updating and granted.
     */
    private var wanted = false
    private var updating = false
    private var waitingForUser = false
    private var granted = false

    init {
        // Only one host is handed to ContextProcessor: the fragment when given, else the activity.
        if (fragment != null) contextProcessor.setFragment(fragment) else if (activity != null) contextProcessor.setActivity(activity)
    }

    /**
     * This same instance is passed to requestLocationUpdates and to removeUpdates, so removal
     * matches the registration.
     */
    private val systemListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            listener?.onLocationChanged(location)
        }

        @Deprecated("still called before API 29")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            listener?.onStatusChanged(provider, status, extras)
        }

        override fun onProviderEnabled(provider: String) {
            listener?.onProviderEnabled(provider)
        }

        override fun onProviderDisabled(provider: String) {
            listener?.onProviderDisabled(provider)
        }
    }

    /**
     * Collects the constructor arguments. The set-prefixed methods and notify are aliases of the
     * plain setters. Without a listener every callback is skipped, and without a configuration the
     * defaults apply: ask for permission, no messages, no toast.
     */
    open class Builder(private val context: Context) {
        private var configuration = LocationConfiguration()
        private var listener: LocationUpdateListener? = null
        private var activity: Activity? = null
        private var fragment: Fragment? = null

        fun configuration(configuration: LocationConfiguration) = apply { this.configuration = configuration }
        fun setConfiguration(configuration: LocationConfiguration) = configuration(configuration)
        fun activity(activity: Activity) = apply { this.activity = activity }
        fun setActivity(activity: Activity) = activity(activity)
        fun fragment(fragment: Fragment) = apply { this.fragment = fragment }
        fun listener(listener: LocationUpdateListener) = apply { this.listener = listener }
        fun setLocationListener(listener: LocationUpdateListener) = listener(listener)
        fun notify(listener: LocationUpdateListener) = listener(listener)
        fun build() = LocationManager(context, configuration, listener, activity, fragment)
    }

    class LocationManagerBuilder(context: Context) : Builder(context)

    private fun hasPermission() = ContextCompat.checkSelfPermission(
        contextProcessor.context, Manifest.permission.ACCESS_FINE_LOCATION,
    ) == PackageManager.PERMISSION_GRANTED

    /** Starts the whole flow: permission, GPS, then fixes. */
    fun get() {
        wanted = true
        // With the permission already held this goes straight to the GPS check. Otherwise, when
        // askForPermission is false, it fails at once with FAIL_PERMISSION_DENIED and shows no
        // prompt.
        if (hasPermission()) onPermissionReady() else if (configuration.askForPermission) askForPermission() else fail(FAIL_PERMISSION_DENIED)
    }

    fun getLocation() = get()
    fun requestLocation() = get()
    fun start() = get()

    fun askForPermission() {
        // When contextProcessor.activity2 is null there is nothing to ask through, so the request
        // fails at once.
        val activity = contextProcessor.activity2 ?: return fail(FAIL_PERMISSION_DENIED)
        if (hasPermission()) return onPermissionReady()
        wanted = true
        waitingForUser = true
        val rationale = configuration.rationaleMessage
        // The rationale dialog appears only when a message is configured and the system reports an
        // earlier refusal. It cannot be cancelled, so the user must choose OK, which asks the
        // system, or Cancel, which fails.
        if (rationale != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            AlertDialog.Builder(activity).setMessage(rationale).setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ -> requestPermission(activity) }
                .setNegativeButton(android.R.string.cancel) { _, _ ->
                    waitingForUser = false
                    fail(FAIL_PERMISSION_DENIED)
                }.show()
        } else {
            requestPermission(activity)
        }
    }

    private fun requestPermission(activity: Activity) {
        val fragment = contextProcessor.fragment
        // Asking through the fragment sends the answer to the fragment's
        // onRequestPermissionsResult, which LocationBaseFragment forwards here. Both fine and
        // coarse are requested, but only the first result is read.
        @Suppress("DEPRECATION")
        if (fragment != null) fragment.requestPermissions(PERMISSIONS, REQUEST_PERMISSION)
        else ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_PERMISSION)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_PERMISSION) return
        waitingForUser = false
        // An empty grantResults, from an interrupted request, counts as a denial. Index 0 is
        // ACCESS_FINE_LOCATION because PERMISSIONS lists it first.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onPermissionReady()
        } else {
            fail(FAIL_PERMISSION_DENIED)
        }
    }

    private fun onPermissionReady() {
        waitingForUser = false
        granted = true
        // granted is set before the GPS check, so a later onResume does not run this path again.
        // The listener only ever hears true here.
        listener?.onPermissionGranted(true)
        // Only the GPS provider is required; the network provider is read just for the last known
        // fix.
        if (system.isProviderEnabled(SystemLocationManager.GPS_PROVIDER)) startUpdates() else askForGps()
    }

    private fun askForGps() {
        val activity = contextProcessor.activity2
        val message = configuration.gpsMessage
        // Without an activity or a GPS message no prompt can be shown, so GPS being off is
        // reported as FAIL_GPS_OFF at once.
        if (activity == null || message == null) return fail(FAIL_GPS_OFF)
        waitingForUser = true
        AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                val fragment = contextProcessor.fragment
                @Suppress("DEPRECATION")
                if (fragment != null) fragment.startActivityForResult(intent, REQUEST_GPS)
                else activity.startActivityForResult(intent, REQUEST_GPS)
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                waitingForUser = false
                fail(FAIL_GPS_OFF)
            }.show()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode and data are not read; only whether GPS is now enabled decides between
        // starting updates and failing.
        if (requestCode != REQUEST_GPS) return
        waitingForUser = false
        if (system.isProviderEnabled(SystemLocationManager.GPS_PROVIDER)) startUpdates() else fail(FAIL_GPS_OFF)
    }

    @Suppress("MissingPermission")
    private fun startUpdates() {
        // The updating guard stops a repeat call from onResume or a second get from registering
        // twice. Permission is checked again because it can be revoked in settings while paused.
        if (updating || !hasPermission()) return
        updating = true
        listener?.onProcessTypeChanged(PROCESS_GPS)
        // Both process callbacks get PROCESS_GPS, the only process this class reports.
        listener?.onProcessChanged(PROCESS_GPS)
        (system.getLastKnownLocation(SystemLocationManager.GPS_PROVIDER)
            ?: system.getLastKnownLocation(SystemLocationManager.NETWORK_PROVIDER))?.let { listener?.onLocationChanged(it) }
        // Updates come at most every minTimeMs, 1000 ms by default, and with the default
        // minDistanceM of 0 they arrive whether or not the device moves. Passing the main looper
        // runs the callbacks on the UI thread.
        system.requestLocationUpdates(
            SystemLocationManager.GPS_PROVIDER, configuration.minTimeMs, configuration.minDistanceM,
            systemListener, Looper.getMainLooper(),
        )
    }

    /**
     * Both failure callbacks receive the same code, so a listener that overrides either one is
     * told.
     */
    private fun fail(type: Int) {
        listener?.onLocationFailed(type)
        listener?.onLocationError(type)
        if (configuration.showToast) {
            // The toast reuses the dialog texts: gpsMessage for FAIL_GPS_OFF, and the rationale
            // for any other code. If that text is null, no toast shows even when showToast is set.
            val text = if (type == FAIL_GPS_OFF) configuration.gpsMessage else configuration.rationaleMessage
            if (text != null) Toast.makeText(contextProcessor.context, text, Toast.LENGTH_SHORT).show()
        }
    }

    /** Picks up where the user left (permission granted or GPS turned on in settings). */
    fun onResume() {
        // Nothing happens unless a fix is still wanted and updates are not already running.
        if (!wanted || updating) return
        if (hasPermission() && !granted) onPermissionReady() // allowed in the settings after a denial
        else if (hasPermission() && system.isProviderEnabled(SystemLocationManager.GPS_PROVIDER)) startUpdates()
    }

    fun onPause() {
        // Clearing updating lets the next onResume register again.
        if (updating) {
            system.removeUpdates(systemListener)
            updating = false
        }
    }

    fun onDestroy() {
        onPause()
        // Clearing wanted after the pause stops any later onResume from restarting updates.
        wanted = false
    }

    fun resume() = onResume()
    fun pause() = onPause()
    fun destroy() = onDestroy()

    companion object {
        // Request codes only have to match between a request and its result callback, so a host
        // must not use them for its own requests. The FAIL_ codes are the values passed to
        // onLocationFailed and onLocationError.
        const val REQUEST_PERMISSION = 23
        const val REQUEST_GPS = 24
        const val FAIL_PERMISSION_DENIED = 1
        const val FAIL_GPS_OFF = 2
        const val PROCESS_GPS = 1
        private val PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
