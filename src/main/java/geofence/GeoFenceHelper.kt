/*
 * Registers enter-only circular geofences, one per booked session, after clearing those registered
 * earlier. addGeoFences stores the context and listener, builds geoFenceList and removes the old
 * fences. It then submits one request if permissions hold and the list is non-empty, and the
 * caller's listener gets that result. The client and PendingIntent are created lazily from the
 * stored context, so each public method sets context before touching them.
 */
package geofence

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.util.AppUtils2
import com.app.globalfitanywhere.model.GeoFenceBookModel
import com.app.globalfitanywhere.utility.geofence.GeoFenceBroadcastReceiver
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener

class GeoFenceHelper {
	
	private lateinit var context: Context
	private lateinit var geoFenceList: ArrayList<Geofence>
	private lateinit var completeListener: OnCompleteListener<Void>
	
	/**
	 * Built from whichever context is stored when first read; contexts passed in later do not
	 * replace it.
	 */
	private val geofencingClient: Lazy<GeofencingClient> = lazy {
		LocationServices.getGeofencingClient(context)
	}
	
	/**
	 * Request code 0 and the same intent give one shared PendingIntent, so removeGeoFences clears
	 * every geofence added through it.
	 */
	private val pendingIntent: Lazy<PendingIntent> =  lazy {
		val intent = Intent(context, GeoFenceBroadcastReceiver::class.java)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			PendingIntent.getBroadcast(context, 0, intent,
					PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
		} else PendingIntent.getBroadcast(
					context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
	}
	
	/**
	 * Fine location must be granted, and background location too on Android 10 and later;
	 * background alone returns false.
	 */
	private fun hasLocationPermissions(): Boolean {
		return if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
				   PackageManager.PERMISSION_GRANTED) {
			Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
			ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) ==
					PackageManager.PERMISSION_GRANTED
		} else {
			false
		}
	}
	// Milliseconds from now until the booked session's date and time
	private fun getTimeUntil(geoFenceBookModel: GeoFenceBookModel): Long =
			AppUtils2.dateToCalender(
					geoFenceBookModel.bookedDate + " " + geoFenceBookModel.time,
					GeoFenceHelper.serverDateTimeFormat).timeInMillis -
				System.currentTimeMillis()
	
	private fun buildGeofencingRequest(): GeofencingRequest {
		val builder = GeofencingRequest.Builder()
		// A device already inside a fence gets an enter transition right after registration, not
		// only on later crossings.
		builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
		builder.addGeofences(geoFenceList)
		return builder.build()
	}
	
	private fun getGeofencingClient(): GeofencingClient = geofencingClient.value
	
	private fun getPendingIntent(): PendingIntent = pendingIntent.value
	
	private fun buildGeoFenceList(list: ArrayList<GeoFenceBookModel>) {
		// Replaced on each call, so only the latest bookings are sent. Missing coordinates become
		// 0.0, and each fence expires at its booking time; for example, a session 2 hours away
		// gets 7,200,000 ms.
		geoFenceList = ArrayList(0)
		list.onEach {
			geoFenceList.add(Geofence.Builder().setRequestId(it.id)
									 .setCircularRegion(it.latitude?.toDouble() ?: 0.0,
														it.longitude?.toDouble() ?: 0.0,
														GeoFenceHelper.geofenceRadius)
									 .setExpirationDuration(getTimeUntil(it))
									 .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
									 .build())
		}
	}
	
	@SuppressLint("MissingPermission")
	fun addGeoFences(context: Context,
					 completeListener: OnCompleteListener<Void>,
					 itemBookedList: ArrayList<GeoFenceBookModel>) {
		this.context = context
		this.completeListener = completeListener
		buildGeoFenceList(itemBookedList)
		// Clear previously registered geofences before adding the new ones
		removeGeoFences(context)
		// The permission check comes after removal, so without permission old fences are still
		// cleared, none are added, and completeListener is never called.
		if (!hasLocationPermissions()) {
			AppUtils2.logMessage("Check Permission Error in GeoFenceUtils")
			return
		}
		// An empty list skips the call, since GeofencingRequest.Builder.build rejects a request
		// with no geofences.
		if (!geoFenceList.isEmpty()) {
			getGeofencingClient().addGeofences(
					buildGeofencingRequest(), getPendingIntent()).addOnCompleteListener(
					completeListener)
		}
	}
	
	fun removeGeoFences(context: Context) {
		this.context = context
		getGeofencingClient().removeGeofences(getPendingIntent()).addOnCompleteListener { task ->
			if (task.isSuccessful) {
				AppUtils2.logMessage("RemoveGeoFence Success")
			} else {
				// errorMessage is null when the failed task carries no exception, and the log then
				// shows null.
				val errorMessage = task.exception?.let { GeoFenceErrors.getErrorMessage(context, it) }
				AppUtils2.logMessage("GeoFence Error : $errorMessage")
			}
		}
	}
	
	companion object {
		/**
		 * Radius in meters for every fence; bookedDate and time joined by a space must match
		 * serverDateTimeFormat.
		 */
		private const val geofenceRadius = 160.0f
		private const val serverDateTimeFormat = "yyyy-MM-dd HH:mm:ss"
	}
	
}
