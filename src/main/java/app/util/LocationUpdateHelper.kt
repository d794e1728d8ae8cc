package app.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationListener
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.app.globalfitanywhere.R
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority

/**
 * Feeds fused-location fixes to [listener]. The context must be the Activity that receives the
 * results: request 1 = location permission, 2 = app settings screen (permission turned on by
 * hand), 3 = the "turn on location" settings dialog.
 */
class LocationUpdateHelper(private val context: Context, private val listener: LocationListener) {

    /**
     * Throws ClassCastException when context is not an Activity; the permission, settings and
     * dialog paths need one.
     */
    private val activity get() = context as Activity
    /**
     * Lazy, so the client is created on first use.
     */
    private val fusedClient by lazy { LocationServices.getFusedLocationProviderClient(context) }
    /**
     * High accuracy, with a 10_000 ms (10 s) update interval.
     */
    private val locationRequest =
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L).build()
    /**
     * A single instance is kept so that removeLocationUpdates matches what requestUpdates
     * registered.
     */
    private val gmsListener = com.google.android.gms.location.LocationListener { listener.onLocationChanged(it) }
    private var updating = false
    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(a: Activity) {
            // Pausing stops fixes but leaves updating true, so onActivityResumed starts them
            // again.
            if (a === context && updating) fusedClient.removeLocationUpdates(gmsListener)
        }
        override fun onActivityResumed(a: Activity) {
            // The permission is checked again because it may have been revoked while the activity
            // was in the background.
            if (a === context && updating && hasPermission()) requestUpdates()
        }
        override fun onActivityDestroyed(a: Activity) {
            // Lifecycle events of other activities are ignored.
            if (a !== context) return
            updating = false
            fusedClient.removeLocationUpdates(gmsListener)
            // Unregisters so the Application stops holding this helper and its activity once that
            // activity is destroyed.
            a.application.unregisterActivityLifecycleCallbacks(this)
        }
        override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(a: Activity) {}
        override fun onActivityStopped(a: Activity) {}
        override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {}
    }

    /**
     * Callbacks are registered only for an Activity context; any other context gets no pause or
     * resume handling.
     */
    init {
        (context as? Activity)?.application?.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    private fun hasPermission() = ContextCompat.checkSelfPermission(
        context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** Asks for the permission when missing, otherwise goes on to the settings check. */
    fun start() {
        if (hasPermission()) startLocationUpdates()
        else ActivityCompat.requestPermissions(activity, arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 1)
    }

    /** Checks that location is on (else shows the settings dialog, request 3), then requests fixes. */
    fun startLocationUpdates() {
        // Without the permission this does nothing; start() is the path that asks for it.
        if (!hasPermission()) return
        val settingsRequest = LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
        LocationServices.getSettingsClient(context).checkLocationSettings(settingsRequest)
            .addOnSuccessListener { requestUpdates() }
            .addOnFailureListener { e ->
                if (e is ResolvableApiException) e.startResolutionForResult(activity, 3)
                else onSettingsDenied()
            }
    }

    /** Called on resume: restarts fixes when the permission is there, without any dialog. */
    fun resumeLocationUpdates() {
        if (hasPermission()) requestUpdates()
    }

    /** When the permission can no longer be asked for, opens the app's settings (request 2). */
    fun onPermissionDenied() {
        Toast.makeText(context, R.string.location_permission_denied, Toast.LENGTH_LONG).show()
        // The rationale check is false once the user has chosen not to be asked again. In that
        // case the app's settings screen is the only way to grant the permission.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.packageName, null))
            activity.startActivityForResult(intent, 2)
        }
    }

    fun onSettingsDenied() {
        Toast.makeText(context, R.string.location_settings_denied, Toast.LENGTH_LONG).show()
    }

    // The same listener replaces any earlier request, so repeated calls do not add up.
    @SuppressLint("MissingPermission")
    private fun requestUpdates() {
        // Set before requesting so that the pause and resume callbacks know to handle this helper.
        updating = true
        // Fixes are delivered on the main thread.
        fusedClient.requestLocationUpdates(locationRequest, gmsListener, Looper.getMainLooper())
    }
}
