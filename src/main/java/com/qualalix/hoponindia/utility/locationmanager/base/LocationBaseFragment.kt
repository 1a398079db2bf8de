/*
 * Wraps LocationManager for a fragment. The manager is built in onCreate with this fragment as
 * both host and listener, so a subclass only supplies a configuration, calls getLocation and
 * implements onLocationChanged. Lifecycle calls and the deprecated result callbacks are forwarded
 * so the manager sees permission answers and the return from location settings.
 */
package com.qualalix.hoponindia.utility.locationmanager.base

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.qualalix.hoponindia.utility.locationmanager.LocationManager
import com.qualalix.hoponindia.utility.locationmanager.configuration.LocationConfiguration
import com.qualalix.hoponindia.utility.locationmanager.listener.LocationUpdateListener

/**
 * A fragment that owns a LocationManager built from its getLocationConfiguration(), forwards its
 * lifecycle and results to it, and receives the fixes itself.
 */
abstract class LocationBaseFragment : Fragment(), LocationUpdateListener {
    private var locationManager: LocationManager? = null

    abstract fun getLocationConfiguration(): LocationConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLocationConfiguration is called only here, once per onCreate, so a subclass must be
        // able to answer it by then, and later changes are not seen.
        locationManager = LocationManager.Builder(requireContext().applicationContext)
            .configuration(getLocationConfiguration())
            .fragment(this)
            .listener(this)
            .build()
    }

    fun getLocation() {
        // Before onCreate the manager is null and the call does nothing.
        locationManager?.get()
    }

    override fun onResume() {
        super.onResume()
        locationManager?.onResume()
    }

    override fun onPause() {
        super.onPause()
        locationManager?.onPause()
    }

    override fun onDestroy() {
        // Updates are removed before super.onDestroy, while the fragment still exists.
        locationManager?.onDestroy()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on; the manager ignores request codes other than its own.
        locationManager?.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        locationManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
