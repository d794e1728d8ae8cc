package com.tordafen.gain_fitness_sdk.example

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordafen.gain_fitness_sdk.GainAPIClient
import com.tordafen.gain_fitness_sdk.R
import com.tordafen.gain_fitness_sdk.TordaFenSDK
import com.tordafen.gain_fitness_sdk.TordaFenSDKError
import com.tordafen.gain_fitness_sdk.TordaFenSDKErrorListener
import com.tordafen.gain_fitness_sdk.TordaFenSDKEvent
import com.tordafen.gain_fitness_sdk.TordaFenSDKEventsListener
import com.tordafen.gain_fitness_sdk.ui.GainActivity
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.GainServer

/**
 * How a host app uses the workout SDK, run under Robolectric against the stand-in server
 * (not part of `mvn test`; run it with
 * `mvn -B -o test -Dtest=SdkExample -Dsurefire.failIfNoSpecifiedTests=false`).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class SdkExample {

    @Test
    fun hostAppOpensTheWorkouts() {
        // Setup for this run: the stand-in server, and the SDK pointed at it.
        val server = GainServer.start(0)
        // Set before initialize and start, so every request the SDK makes reaches this server.
        GainAPIClient.baseUrl = "http://127.0.0.1:${server.port()}/v1"
        // The finally block stops the server and resets the URL even when the check below fails.
        try {
            // ---- the caller's part ----
            TordaFenSDK.errorListener = object : TordaFenSDKErrorListener {
                override fun loggedError(error: TordaFenSDKError) = println("SDK error: $error")
            }
            TordaFenSDK.eventListener = object : TordaFenSDKEventsListener {
                override fun loggedEvent(event: TordaFenSDKEvent, payload: Map<String, String>) =
                    println("SDK event: $event $payload")
            }
            TordaFenSDK.initialize("partner-key", null)
            val hostActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
            TordaFenSDK.start(hostActivity)

            // ---- Robolectric plays Android: it launches the activity the SDK asked for ----
            val intent = shadowOf(hostActivity).nextStartedActivity
            val sdk = Robolectric.buildActivity(GainActivity::class.java, intent).setup().get()
            val list = sdk.findViewById<RecyclerView>(R.id.workout_list)
            // Gives the list at most 15 s to fill.
            val end = System.currentTimeMillis() + 15_000
            // The count header alone makes one row, so fewer than two means no workouts have
            // arrived.
            while (list.childCount < 2 && System.currentTimeMillis() < end) {
                // The sleep leaves the reply's thread time to post its result.
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // replies come on other threads
            }
            println("Screen: ${sdk.supportActionBar?.title}")
            for (i in 0 until list.childCount) {
                val row = list.getChildAt(i)
                // The count header has no workout_name and is itself a TextView.
                val name = row.findViewById<TextView?>(R.id.workout_name)
                println(if (name == null) "  ${(row as TextView).text}"
                        else "  ${name.text} - ${row.findViewById<TextView>(R.id.workout_description).text}")
            }
            // Fails when the list shows no workouts.
            check(list.childCount > 1) { "the workouts list stayed empty" }
        } finally {
            server.stop()
            // GainAPIClient keeps its URL for later tests, so it is cleared here.
            GainAPIClient.baseUrl = null
        }
    }
}
