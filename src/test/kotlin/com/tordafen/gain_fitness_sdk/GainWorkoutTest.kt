/*
 * Plays guided workouts under Robolectric against a local GainServer, checking what the workout
 * screen shows and which sound clips start, in order. A SoundPool shadow maps each loaded clip id
 * to its resource or file name and appends that name on every play. cue reduces those names to
 * short labels for comparison. The workout clock runs on the main looper, so advance steps it in
 * 100 ms idles. startWorkout taps through list, detail, Download and Start to bring each test to
 * its first set. setUp serves the two-phase WORKOUT, and tearDown clears the SDK's static
 * settings.
 */
package com.tordafen.gain_fitness_sdk

import android.app.Activity
import android.content.Context
import android.media.SoundPool
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.tordafen.gain_fitness_sdk.audio.SoundPoolQueue
import com.tordafen.gain_fitness_sdk.ui.GainActivity
import com.tordafen.gain_fitness_sdk.ui.exercises_list.GainWorkoutDetailFragment
import com.tordafen.gain_fitness_sdk.ui.workout.GainWorkoutFragment
import com.tordafen.gain_fitness_sdk.ui.workouts_list.GainWorkoutListFragment
import java.io.File
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import testsupport.TestBackend
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSoundPool
import stubs.server.GainServer

/** Guided workout mode, run as a host joins it: list -> detail -> download -> start -> GainWorkoutFragment, against GainServer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp", shadows = [GainWorkoutTest.RecordingSoundPool::class])
class GainWorkoutTest {
    /** Robolectric's SoundPool, also noting in order which clip (raw resource name or file name) each play starts. */
    @Implements(SoundPool::class)
    class RecordingSoundPool : ShadowSoundPool() {
        /**
         * Stores the sample id's resource entry name, so later plays can be reported by name.
         */
        @Implementation override fun load(context: Context, resId: Int, priority: Int) =
            super.load(context, resId, priority).also { names[it] = context.resources.getResourceEntryName(resId) }
        /**
         * Clips loaded from a file are named by the path's last segment.
         */
        @Implementation override fun load(path: String, priority: Int) =
            super.load(path, priority).also { names[it] = File(path).name }
        /**
         * _play is recorded only on SDK 34 and up; an id never loaded is recorded as ? followed by
         * the id.
         */
        @Implementation(minSdk = 34) override fun _play(id: Int, l: Float, r: Float, p: Int, loop: Int, rate: Float, player: Int) =
            super._play(id, l, r, p, loop, rate, player).also { played += names[id] ?: "?$id" }
    }

    companion object {
        /**
         * Held in the companion because Robolectric creates the shadow itself; setUp clears both
         * before each test.
         */
        val names = ConcurrentHashMap<Int, String>()
        val played = CopyOnWriteArrayList<String>()
        /** Plank 30 s then 10 s rest (phase 1), Goblet Squat 4 reps at 3 s each (phase 2). */
        val WORKOUT = """{"exercises": {
            "e1": {"id": "e1", "name": "Goblet Squat", "thumbnail_url": "/img/e1t.png", "audios": [{"id": 11, "category": "name", "grouping": "none", "url": "/audio/11.mp3", "sequence_order": 0}],
                   "images": [{"id": 14, "url": "/img/e1a.png", "sequence_order": 0, "grouping": null}],
                   "properties": {"is_single": false, "timing": 3.0, "is_alternating": false, "equipment": null, "has_two_weights": false}},
            "e4": {"id": "e4", "name": "Plank", "thumbnail_url": "/img/e4t.png", "audios": [{"id": 41, "category": "name", "grouping": "none", "url": "/audio/41.mp3", "sequence_order": 0},
                   {"id": 42, "category": "primary", "grouping": "none", "url": "/audio/42.mp3", "sequence_order": 0},
                   {"id": 43, "category": "mindfulness", "grouping": "none", "url": "/audio/43.mp3", "sequence_order": 0}],
                   "images": [{"id": 44, "url": "/img/e4a.png", "sequence_order": 0, "grouping": null}],
                   "properties": {"is_single": false, "timing": 4.0, "is_alternating": false, "equipment": null, "has_two_weights": false}}},
          "activities": [{"id": "a9", "workout": {"id": "w9", "name": "Quick Test", "description": "d", "image_url": "/img/w9.png",
            "duration": 600, "level": "Beginner", "body_focus": "Core", "is_yoga": false, "phases": [
              {"id": "p1", "exercise_count": 1, "exercise_sets": [{"id": "s1", "description": "30 s", "duration": 30, "rest_time": 10, "exercise": "e4"}]},
              {"id": "p2", "exercise_count": 1, "exercise_sets": [{"id": "s2", "description": "4 reps", "reps": 4, "rest_time": 0, "exercise": "e1"}]}]}}]}"""
    }

    private lateinit var server: GainServer
    private val events = CopyOnWriteArrayList<TordaFenSDKEvent>()

    @Before fun setUp() {
        names.clear(); played.clear()
        // Serves the WORKOUT JSON instead of the server's own catalogue.
        server = GainServer.start(0, JsonParser.parseString(WORKOUT).asJsonObject)
        GainAPIClient.baseUrl = "http://127.0.0.1:${server.port()}/v1"
        SoundPoolQueue.loadTimeoutMillis = 100
        TordaFenSDK.eventListener = object : TordaFenSDKEventsListener {
            override fun loggedEvent(event: TordaFenSDKEvent, payload: Map<String, String>) { events += event }
        }
        // Every test starts already initialized with a key.
        TordaFenSDK.initialize("partner-key", null)
    }

    @After fun tearDown() {
        server.stop()
        GainAPIClient.baseUrl = null
        TordaFenSDK.apiKey = null
        TordaFenSDK.eventListener = null
    }

    @Test fun aWorkoutRunsThroughItsTimedSetRestAndRepsSetToCompletionWithItsCues() {
        val sdk = startWorkout()
        // The first set is the 30 s plank, shown before Start is tapped.
        assertEquals("Plank", text(sdk, R.id.exercise_name))
        assertEquals("1 of 1", text(sdk, R.id.exercise_set_counter))
        assertEquals("30", text(sdk, R.id.remaining_time_counter))
        advance(3)
        click(sdk, R.id.start_workout_button)
        // The 3 s before Start do not count: 4 s of countdown, then 15 s of the set, leave 30 - 15
        // = 15.
        advance(4 + 15)
        assertEquals("15", text(sdk, R.id.remaining_time_counter))
        // Half the set has run, so progress sits near 50, with slack for tick timing.
        assertTrue(sdk.findViewById<ProgressBar>(R.id.exercise_progress_bar).progress in 45..55)
        // 16 s ends the plank's last 15 with a second spare, and 11 s covers the 10 s rest. Then
        // come a 4 s countdown, 4 reps at the squat's 3 s timing and one more second.
        advance(16 + 11 + 4 + 4 * 3 + 1)
        assertEquals(R.id.workout_complete, motionState(sdk))
        assertEquals("100%", text(sdk, R.id.workout_complete_percentage))
        assertEquals(listOf(TordaFenSDKEvent.STARTED_WORKOUT, TordaFenSDKEvent.COMPLETED_WORKOUT),
            events.filter { it == TordaFenSDKEvent.STARTED_WORKOUT || it == TordaFenSDKEvent.COMPLETED_WORKOUT })
        // intro (name, length), countdown, primary cue, a mindfulness tip, halfway, 10 s left; crash, rest length and
        // next up with the next set's intro during the rest; countdown, a beat per rep after the first, 3 reps left
        assertEquals(listOf("41_name_audio", "secs_30", "countdown", "go", "42_primary_audio", "43_mindfulness_audio", "halfway",
            "finishing_10", "crash", "rest_10", "nextup", "11_name_audio", "reps_4", "countdown", "go", "metronome", "finishing_reps_3",
            "metronome", "metronome"), played.map(::cue))
        click(sdk, R.id.workout_done_button)
        // Done returns to the workouts list.
        waitFor { fragment(sdk) is GainWorkoutListFragment }
    }

    @Test fun pauseStopsTheClockAndResumeContinuesIt() {
        val sdk = startWorkout()
        click(sdk, R.id.start_workout_button)
        advance(4 + 5)
        // Five seconds into the set: 30 - 5 = 25.
        assertEquals("25", text(sdk, R.id.remaining_time_counter))
        // Tapping the container toggles pause.
        click(sdk, R.id.main_container)
        advance(5)
        assertEquals(R.id.workout_paused, motionState(sdk))
        // Five seconds while paused leave the counter unchanged.
        assertEquals("25", text(sdk, R.id.remaining_time_counter))
        assertEquals("Restart", text(sdk, R.id.start_workout_button))
        click(sdk, R.id.main_container)
        // From 25 at the pause, one second on resume and five more while running give 25 - 1 - 5 =
        // 19.
        advance(5)
        // the second under way when paused is counted at once on resume
        assertEquals("19", text(sdk, R.id.remaining_time_counter))
    }

    @Test fun skippingASetGoesStraightToTheNextWithoutItsRest() {
        val sdk = startWorkout()
        click(sdk, R.id.start_workout_button)
        advance(4 + 5)
        // Completing the plank early moves on without its 10 s rest.
        click(sdk, R.id.complete_exercise)
        advance(1)
        assertEquals("Goblet Squat", text(sdk, R.id.exercise_name))
        assertTrue(played.map(::cue).none { it.startsWith("rest_") })
        // With no rest pending, the start button shows no text.
        assertTrue(text(sdk, R.id.start_workout_button).isNullOrEmpty())
    }

    @Test fun stopLeavesAtOnceWhileBrowsingThenAsksFirstAndReturnsToTheWorkout() {
        val sdk = startWorkout()
        // Right after starting, stop leaves without a dialog.
        click(sdk, R.id.stop_button)
        waitFor { fragment(sdk) is GainWorkoutDetailFragment }
        assertEquals(null, ShadowDialog.getLatestDialog())
        // started again, and past the two browsing minutes: stop asks, Cancel stays, End leaves
        sdk.findViewById<TextView>(R.id.download_workout_button)!!.performClick()
        waitFor { fragment(sdk) is GainWorkoutFragment && text(sdk, R.id.exercise_name) == "Plank" }
        // 121 s is past the two-minute mark.
        advance(121)
        click(sdk, R.id.stop_button)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("End", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        // Cancel keeps the workout screen.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        advance(1)
        assertTrue(fragment(sdk) is GainWorkoutFragment)
        click(sdk, R.id.stop_button)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // End returns to the detail, which lists the workout's two exercise rows.
        waitFor { fragment(sdk) is GainWorkoutDetailFragment && sdk.findViewById<RecyclerView?>(R.id.exercise_list)?.childCount == 2 }
    }

    // ---- rules the jobs rest on ----

    @Test fun setsStepThroughSidesAndCircuitRoundsWithTheirCountersAndDistance() {
        server.stop()
        // The new server runs on a new port, so the client is pointed at it again.
        server = GainServer.start(0) // Full Body Starter: 2 reps sets; a circuit of a per-side set and a run, 2 rounds; a plank
        GainAPIClient.baseUrl = "http://127.0.0.1:${server.port()}/v1"
        // The default catalogue has four workouts, and the first one starts on Goblet Squat.
        val sdk = startWorkout("Goblet Squat", 4)
        fun shown() = listOf(R.id.exercise_name, R.id.exercise_side, R.id.exercise_set_counter)
            .joinToString(" / ") { text(sdk, it) ?: "" }
        val steps = mutableListOf(shown())
        // Six steps after the first set walk all seven shown in the assertion below.
        repeat(6) {
            click(sdk, R.id.complete_exercise)
            advance(1)
            click(sdk, R.id.start_workout_button) // skips a rest; no rest: the next set starts by itself
            // Lets the next set appear before its texts are read.
            advance(12)
            steps += shown()
        }
        // a plain phase counts its sets, a circuit its rounds; a per-side set runs left, then right with the same counter
        assertEquals(listOf("Goblet Squat /  / 1 of 2", "Goblet Squat /  / 2 of 2", "Side Lunge / Left / 1 of 2", "Side Lunge / Right / 1 of 2",
            "Treadmill Run /  / 1 of 2", "Side Lunge / Left / 2 of 2", "Side Lunge / Right / 2 of 2"), steps)
    }

    // ---- helpers ----

    private fun cue(name: String) = when {
        // Names ending in .mp3 are kept whole; every other clip is reduced to a short label,
        // dropping variant parts of its name.
        name.endsWith(".mp3") -> name
        name == "exercise_countdown" -> "countdown"
        name.startsWith("start_exercise_go") -> "go"
        name == "change_exercise_set" -> "crash"
        name.startsWith("halfway_") -> "halfway"
        name.startsWith("nextup_") -> "nextup"
        // Must come before the plain finishing_ case, which would otherwise also take rep names,
        // e.g. finishing_x_reps_3 becomes finishing_reps_3.
        name.startsWith("finishing_") && name.contains("reps") -> "finishing_reps_" + name.substringAfterLast('_')
        name.startsWith("finishing_") -> "finishing_" + name.substringAfterLast('_')
        name.startsWith("rest_") -> "rest_" + name.substringAfterLast('_')
        // Keeps only the second segment, so secs_30_x becomes secs_30.
        name.startsWith("secs_") -> "secs_" + name.split('_')[1]
        else -> name
    }

    /** What a host does: TordaFenSDK.start; then the list, the workout, Download and Start, as a user taps them. */
    private fun startWorkout(first: String = "Plank", workouts: Int = 1): GainActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        TordaFenSDK.start(host)
        val sdk = Robolectric.buildActivity(GainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The list shows one count header row plus one row per workout.
        waitFor { sdk.findViewById<RecyclerView?>(R.id.workout_list)?.childCount == workouts + 1 }
        sdk.findViewById<RecyclerView>(R.id.workout_list).getChildAt(1).performClick()
        // More than one row means the detail has loaded its exercises.
        waitFor { (sdk.findViewById<RecyclerView?>(R.id.exercise_list)?.childCount ?: 0) > 1 }
        val button = sdk.findViewById<TextView>(R.id.download_workout_button)
        button.performClick()
        waitFor { button.text.toString() == "Start Workout" && button.isClickable }
        button.performClick()
        waitFor { fragment(sdk) is GainWorkoutFragment && text(sdk, R.id.exercise_name) == first }
        return sdk
    }

    /**
     * The MotionLayout's current state tells paused and completed apart.
     */
    private fun motionState(sdk: Activity) = sdk.findViewById<MotionLayout>(R.id.main_container)!!.currentState

    private fun fragment(sdk: AppCompatActivity) =
        (sdk.supportFragmentManager.findFragmentById(R.id.gain_nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private fun text(sdk: Activity, id: Int) = sdk.findViewById<TextView>(id).text?.toString()

    /**
     * advance(0) drains the main looper, so the click's effects land before the next read.
     */
    private fun click(sdk: Activity, id: Int) { sdk.findViewById<View>(id).performClick(); advance(0) }

    /** Moves the SDK's clock [seconds] on, in 100 ms steps, as its tickers run on the main looper. */
    private fun advance(seconds: Int) {
        // Runs whatever is already due, then steps the clock; 3 s is 30 steps of 100 ms.
        shadowOf(Looper.getMainLooper()).idle()
        repeat(seconds * 10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /**
     * Polls every 50 ms for up to 15 s.
     */
    private fun waitFor(done: () -> Boolean) = TestBackend.waitFor(15_000, Duration.ofMillis(50), done)
}
