/*
 * Turns geofencing failures into localized resource strings. getErrorMessage sends an
 * ApiException's status code through getCodeMessage and gives any other exception the
 * unknown-error string. getCodeMessage maps three geofence status codes to their own strings.
 */
package geofence

import android.content.Context
import com.app.globalfitanywhere.R
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.GeofenceStatusCodes

object GeoFenceErrors {
	
	fun getErrorMessage(context: Context, e: Exception): String {
		return if (e is ApiException) {
			getCodeMessage(context, e.statusCode)
		} else {
			context.resources.getString(R.string.unknown_geofence_error)
		}
	}
	
	fun getCodeMessage(context: Context, errorCode: Int): String {
		return context.getResources().let {
			// Any other code, including general API status codes, falls back to the unknown-error
			// string.
			when (errorCode) {
				GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> it.getString(
						R.string.geofence_not_available)
				GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> it.getString(
						R.string.geofence_too_many_geofences)
				GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> it.getString(
						R.string.geofence_too_many_pending_intents)
				else -> it.getString(R.string.unknown_geofence_error)
			}
		}
	}
	
}
