package com.app.globalfitanywhere.utility.geofence

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.util.SessionPrefs
import com.app.globalfitanywhere.view.activity.HomeActivity
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent

/**
 * Receives the geofence transitions registered by geofence.GeoFenceHelper. Entering the fence
 * round a booked session brings up home, which reloads the orders not yet checked in and shows
 * the check-in reminder for the one about to start.
 */
class GeoFenceBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // An intent with no geofencing data gives null and is ignored.
        val event = GeofencingEvent.fromIntent(intent) ?: return
        // Errors and any transition other than entering, such as exit or dwell, do nothing.
        if (event.hasError() || event.geofenceTransition != Geofence.GEOFENCE_TRANSITION_ENTER) return
        // Written before home is started, so the reload flag is already set when home comes up.
        SessionPrefs.saveString("TodayWorkoutReload", "Yes")
        context.startActivity(
            Intent(context, HomeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }
}
