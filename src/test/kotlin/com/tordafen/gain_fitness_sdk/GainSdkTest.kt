/*
 * Runs the SDK the way a host app does: initialize with an API key, start from a plain activity,
 * then follow the launched GainActivity through its workout list, detail and demo screens. A local
 * GainServer serves the workouts, images and audio. setUp points the API client at that server and
 * records every error and event the SDK reports. tearDown resets the SDK's static settings so one
 * test cannot leak into the next. Screen tests poll with waitFor because loading runs off the main
 * thread. The last two tests call the filter and set-count grouping functions directly on
 * hand-built models.
 */
package com.tordafen.gain_fitness_sdk

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.tordafen.gain_fitness_sdk.audio.SoundPoolQueue
import com.tordafen.gain_fitness_sdk.model.Exercise
import com.tordafen.gain_fitness_sdk.model.ExerciseSet
import com.tordafen.gain_fitness_sdk.model.GainExerciseProperties
import com.tordafen.gain_fitness_sdk.model.GainPhase
import com.tordafen.gain_fitness_sdk.model.GainSelfGuidedActivity
import com.tordafen.gain_fitness_sdk.model.Workout
import com.tordafen.gain_fitness_sdk.model.WorkoutBodyPart
import com.tordafen.gain_fitness_sdk.model.WorkoutDuration
import com.tordafen.gain_fitness_sdk.model.WorkoutLevel
import com.tordafen.gain_fitness_sdk.model.filter
import com.tordafen.gain_fitness_sdk.ui.GainActivity
import com.tordafen.gain_fitness_sdk.ui.exercises_list.GainExerciseDemoFragment
import com.tordafen.gain_fitness_sdk.ui.exercises_list.set_count.ExerciseWithSetCountPosition.*
import com.tordafen.gain_fitness_sdk.ui.exercises_list.set_count.getExerciseSetsWithSetCountInfo
import com.tordafen.gain_fitness_sdk.ui.workout.GainWorkoutFragment
import java.time.Duration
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
import stubs.server.GainServer

/** The SDK's jobs, each run as a host app joins it: TordaFenSDK.start -> GainActivity -> its screens, against GainServer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class GainSdkTest {
    private lateinit var server: GainServer
    /**
     * Thread-safe lists, because the SDK may report from background threads while the test thread
     * reads them.
     */
    private val errors = CopyOnWriteArrayList<TordaFenSDKError>()
    private val events = CopyOnWriteArrayList<TordaFenSDKEvent>()

    @Before fun setUp() {
        // Port 0 lets the server take any free port; the base URL is then built from the port it
        // actually got.
        server = GainServer.start(0)
        GainAPIClient.baseUrl = "http://127.0.0.1:${server.port()}/v1"
        // Sets SoundPoolQueue's load timeout to 100 ms for the run.
        SoundPoolQueue.loadTimeoutMillis = 100
        TordaFenSDK.errorListener = object : TordaFenSDKErrorListener { override fun loggedError(error: TordaFenSDKError) { errors += error } }
        TordaFenSDK.eventListener = object : TordaFenSDKEventsListener {
            override fun loggedEvent(event: TordaFenSDKEvent, payload: Map<String, String>) { events += event }
        }
    }

    @After fun tearDown() {
        server.stop()
        // These are static SDK settings; clearing them keeps one test's URL, key or listeners from
        // reaching the next.
        GainAPIClient.baseUrl = null
        TordaFenSDK.apiKey = null
        TordaFenSDK.errorListener = null
        TordaFenSDK.eventListener = null
    }

    @Test fun theWorkoutsListLoadsFromTheServerAndEachFilterNarrowsIt() {
        TordaFenSDK.initialize("partner-key", null)
        val sdk = startSdk()
        // The server's catalogue holds four workouts; the test waits until all four names show.
        waitFor { shown(sdk).size == 4 }
        // The key passed to initialize is the one the server received.
        assertEquals("partner-key", server.lastApiKey())
        assertEquals("Workouts", sdk.supportActionBar!!.title.toString())
        assertEquals("4 workouts", sdk.findViewById<TextView>(R.id.workout_count).text.toString())
        assertEquals(listOf("Full Body Starter", "Upper Body Builder", "Lower Body Endurance", "Core Flow"), shown(sdk))
        // each spinner alone, then back to "Any": durations 900, 1800, 3000, 1200 s
        for ((spinner, position, expected) in listOf(
            Triple(R.id.workout_duration_filter, 3, listOf("Lower Body Endurance")),
            Triple(R.id.workout_body_focus_filter, 2, listOf("Upper Body Builder")),
            Triple(R.id.workout_level_filter, 1, listOf("Full Body Starter", "Core Flow")))) {
            // The durations are 900, 1800, 3000 and 1200 s, so duration position 3 keeps only the
            // 3000 s workout, the only one at or past 2700 s.
            sdk.findViewById<Spinner>(spinner).setSelection(position)
            waitFor { shown(sdk) == expected }
            // The count label pluralises: 1 workout, 2 workouts.
            assertEquals("${expected.size} workout${if (expected.size > 1) "s" else ""}", sdk.findViewById<TextView>(R.id.workout_count).text.toString())
            // Back to position 0 before the next spinner, so each filter is checked alone.
            sdk.findViewById<Spinner>(spinner).setSelection(0)
            waitFor { shown(sdk).size == 4 }
        }
        // Only initialization was reported; filtering logged no further events and no errors.
        assertEquals(listOf(TordaFenSDKEvent.INITIALIZED), events)
        assertEquals(listOf<TordaFenSDKError>(), errors)
    }

    @Test fun aWorkoutShowsItsPhasesAndItsDownloadFetchesImagesAndAudioThenEnablesStart() {
        TordaFenSDK.initialize("partner-key", null)
        val sdk = openFirstWorkout()
        assertEquals("Exercises", sdk.supportActionBar!!.title.toString())
        assertEquals("Full Body Starter", sdk.findViewById<View>(R.id.workout_detail_header).findViewById<TextView>(R.id.workout_name).text.toString())
        // phase 1: 2 sets of one exercise; phase 2: a 2-exercise circuit, 2 rounds; phase 3: one set
        assertEquals(listOf("Goblet Squat / 10 reps / middle 2x", "Side Lunge / 30 s each side / bottom 2x",
            "Treadmill Run / 1 mi / top 2x", "Plank / 45 s /"), exerciseRows(sdk))
        // Opening the detail logs VIEWED_WORKOUT_PREVIEW.
        assertTrue(events.contains(TordaFenSDKEvent.VIEWED_WORKOUT_PREVIEW))

        val button = sdk.findViewById<TextView>(R.id.download_workout_button)
        assertEquals("Download Workout", button.text.toString())
        // Requests made so far are skipped, so only those sent by the download are checked.
        val before = server.requested().size
        button.performClick()
        // The button reads Start Workout and becomes clickable only once the download is done.
        waitFor { button.text.toString() == "Start Workout" && button.isClickable }
        val fetched = server.requested().drop(before)
        // Every image and audio file of the workout must have been fetched; containsAll lets other
        // requests appear too.
        val media = listOf("e1a", "e1b", "e2l1", "e2l2", "e2r1", "e2r2", "e3a", "e4a", "e4b").map { "/img/$it.png" } +
            listOf(11, 12, 13, 21, 22, 23, 31, 32, 41, 42, 43, 46).map { "/audio/$it.mp3" }
        assertTrue("fetched: $fetched", fetched.containsAll(media))

        button.performClick()
        // Start moves the nav host's primary fragment to GainWorkoutFragment.
        waitFor { navHost(sdk).childFragmentManager.primaryNavigationFragment is GainWorkoutFragment }
        assertTrue(events.contains(TordaFenSDKEvent.STARTED_WORKOUT))
    }

    @Test fun tappingAnExerciseOpensItsDemo() {
        TordaFenSDK.initialize("partner-key", null)
        val sdk = openFirstWorkout()
        sdk.findViewById<RecyclerView>(R.id.exercise_list).getChildAt(0).performClick()
        // Waits until the demo fragment's view is an ImageView showing an AnimationDrawable.
        waitFor { demo(sdk)?.view?.let { (it as ImageView).drawable is AnimationDrawable } == true }
        val frames = demo(sdk)!!.requireView().let { (it as ImageView).drawable as AnimationDrawable }
        // Goblet Squat: two images over its 3 s timing
        assertEquals(2, frames.numberOfFrames)
        // Each frame lasts the timing split evenly: 3000 ms / 2 frames = 1500 ms.
        assertEquals(1500, frames.getDuration(0))
        // The demo is shown as a dialog.
        assertTrue(demo(sdk)!!.dialog!!.isShowing)
    }

    @Test fun aMissingApiKeyIsReportedToTheErrorListener() {
        // A key of one space counts as missing; it is reported at once and no INITIALIZED event
        // follows.
        TordaFenSDK.initialize(" ", null)
        assertEquals(listOf(TordaFenSDKError.MISSING_API_KEY), errors)
        assertEquals(listOf<TordaFenSDKEvent>(), events)
        // a host that never initializes hears it when the SDK's screen opens, and no key goes out
        errors.clear()
        // Clears any stored key so the SDK's screen opens with none.
        TordaFenSDK.apiKey = null
        startSdk()
        assertEquals(TordaFenSDKError.MISSING_API_KEY, errors.firstOrNull())
        waitFor { server.requested().isNotEmpty() }
        // The list still asks the server for workouts, but sends no API key.
        assertEquals(null, server.lastApiKey())
    }

    @Test fun aFailedLoadShowsTheErrorState() {
        TordaFenSDK.initialize("partner-key", null)
        server.stop() // nothing answers on its port now
        val sdk = startSdk()
        val status = sdk.findViewById<TextView>(R.id.workout_list_status)
        // Waits on both the error report and the status text, since either may come first.
        waitFor { errors.contains(TordaFenSDKError.FAILED_TO_LOAD_WORKOUTS) && status.text.startsWith("Could not load workouts") }
        assertEquals(View.VISIBLE, status.visibility)
        // The list's refresh layout is hidden while the error status shows.
        assertEquals(View.GONE, sdk.findViewById<View>(R.id.workout_list_refresh_layout).visibility)
    }

    // ---- rules the jobs rest on ----

    @Test fun filterBucketsIncludeBothEdgesAndMatchLabelsWhateverTheirCase() {
        // Builds an activity whose workout lasts seconds, with optional focus and level.
        fun item(id: String, seconds: Int, focus: String? = null, level: String? = null) =
            GainSelfGuidedActivity(id, Workout(id, id, "", "", seconds, level, focus))
        // Ids spell each duration as m:ss, one second either side of the 5, 25 and 45 minute
        // edges, plus an activity with no workout.
        val items = listOf(item("4:59", 299), item("5:00", 300), item("25:00", 1500), item("25:01", 1501),
            item("45:00", 2700), item("45:01", 2701), GainSelfGuidedActivity("none", null))
        fun ids(d: WorkoutDuration) = items.filter(d, WorkoutBodyPart.ANY, WorkoutLevel.ANY).map { it.id }
        // ANY keeps every entry, even the one with no workout.
        assertEquals(items.map { it.id }, ids(WorkoutDuration.ANY))
        assertEquals(listOf("5:00", "25:00"), ids(WorkoutDuration.FIVE_TO_TWENTY_FIVE_MINS))
        // 1500 s and 2700 s appear in both neighbouring buckets, so both edges are inclusive; 299
        // s falls in none of the bounded ones.
        assertEquals(listOf("25:00", "25:01", "45:00"), ids(WorkoutDuration.TWENTY_FIVE_TO_FORTY_FIVE_MINS))
        assertEquals(listOf("45:00", "45:01"), ids(WorkoutDuration.FORTY_FIVE_PLUS_MINS))

        val tagged = listOf(item("a", 600, "FULL BODY", "Advanced"), item("b", 600, "Full Body", "BEGINNER"),
            item("c", 3000, "Full Body", "Beginner"), GainSelfGuidedActivity("none", null))
        // Body focus matches whatever its case, and the entry without a workout drops out.
        assertEquals(listOf("a", "b", "c"), tagged.filter(WorkoutDuration.ANY, WorkoutBodyPart.FULL_BODY, WorkoutLevel.ANY).map { it.id })
        // All three filters combine: only b is 600 s, full body and beginner; a fails on level and
        // c on length.
        assertEquals(listOf("b"), tagged.filter(WorkoutDuration.FIVE_TO_TWENTY_FIVE_MINS, WorkoutBodyPart.FULL_BODY, WorkoutLevel.BEGINNER).map { it.id })
    }

    @Test fun phasesGroupIntoSetCountsAndCircuitBrackets() {
        // One shared exercise is enough, since grouping depends only on exercise count and set
        // count.
        val exercise = Exercise("e", "E", "", listOf(), listOf(), GainExerciseProperties(false, 1.0, false, null, false))
        // A phase with exercises per round and sets sets in total, with ids s0, s1 and so on.
        fun phase(exercises: Int, sets: Int) = GainPhase("p", exercises,
            List(sets) { ExerciseSet("s$it", "", null, null, null, null, null, null, exercise) })
        fun rows(vararg phases: GainPhase) = phases.toList().getExerciseSetsWithSetCountInfo()
            .map { it.exerciseSet.id + (it.countInfo?.let { c -> " ${c.setCount}x ${c.setCountPosition}" } ?: "") }
        // a plain set phase lists its first set once, labelled with the number of sets (none for a single set)
        assertEquals(listOf("s0 3x ONE_WITH_TEXT", "s0"), rows(phase(1, 3), phase(1, 1)))
        // a circuit lists one round, labelled with its number of rounds; the label sits at its centre
        assertEquals(listOf("s0 2x TOP_WITH_TEXT", "s1 2x BOTTOM_WITH_TEXT"), rows(phase(2, 5)))
        // Rounds are whole: phase(2, 5) above gives 5 / 2 = 2x. Here each circuit of n exercises
        // has 2n sets, and the word after the last space is its position.
        val positions = (3..6).map { n -> rows(phase(n, 2 * n)).map { it.substringAfterLast(' ') } }
        // From 3 to 6 exercises, the end rows carry no text. An odd count puts the label on the
        // middle row. An even count splits it across the two central rows as bottom text, then top
        // text.
        assertEquals(listOf(
            listOf(TOP_WITH_NO_TEXT, MIDDLE_WITH_MIDDLE_TEXT, BOTTOM_WITH_NO_TEXT),
            listOf(TOP_WITH_NO_TEXT, MIDDLE_WITH_BOTTOM_TEXT, MIDDLE_WITH_TOP_TEXT, BOTTOM_WITH_NO_TEXT),
            listOf(TOP_WITH_NO_TEXT, MIDDLE_WITH_NO_TEXT, MIDDLE_WITH_MIDDLE_TEXT, MIDDLE_WITH_NO_TEXT, BOTTOM_WITH_NO_TEXT),
            listOf(TOP_WITH_NO_TEXT, MIDDLE_WITH_NO_TEXT, MIDDLE_WITH_BOTTOM_TEXT, MIDDLE_WITH_TOP_TEXT, MIDDLE_WITH_NO_TEXT, BOTTOM_WITH_NO_TEXT),
        ).map { row -> row.map { it.name } }, positions)
    }

    // ---- helpers ----

    /** What a host app does: TordaFenSDK.start(its activity); Robolectric then launches the intent it sent. */
    private fun startSdk(): GainActivity {
        // start is given a plain Activity, and the intent it launches is read back from that
        // activity's shadow.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        TordaFenSDK.start(host)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(GainActivity::class.java, intent).setup().get()
    }

    private fun openFirstWorkout(): GainActivity {
        val sdk = startSdk()
        waitFor { shown(sdk).size == 4 }
        val list = sdk.findViewById<RecyclerView>(R.id.workout_list)
        list.getChildAt(1).performClick() // row 0 is the count header
        // The first workout's detail lists four exercise rows.
        waitFor { sdk.findViewById<RecyclerView?>(R.id.exercise_list)?.childCount == 4 }
        return sdk
    }

    private fun navHost(sdk: AppCompatActivity) = sdk.supportFragmentManager.findFragmentById(R.id.gain_nav_host) as NavHostFragment

    private fun demo(sdk: AppCompatActivity) =
        navHost(sdk).childFragmentManager.fragments.filterIsInstance<GainExerciseDemoFragment>().firstOrNull()

    /** The workout names the list shows, top to bottom. */
    private fun shown(sdk: Activity): List<String> {
        // Empty while the list is absent or hidden, so a wait on its count cannot pass on the
        // error state.
        val list = sdk.findViewById<RecyclerView?>(R.id.workout_list) ?: return emptyList()
        if (!list.isShown) return emptyList()
        // Rows without a workout_name, such as the count header, are skipped.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView?>(R.id.workout_name)?.text?.toString() }
    }

    /** Each exercise row: name / description / the set-count label and where it sits. */
    private fun exerciseRows(sdk: Activity): List<String> {
        val list = sdk.findViewById<RecyclerView>(R.id.exercise_list)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            fun text(id: Int) = row.findViewById<TextView>(id).text.toString()
            // Only visible circuit labels are added, each as its position then its text; a row
            // with none ends in a bare slash.
            val label = listOf("top" to R.id.exercise_circuit_top_text, "middle" to R.id.exercise_circuit_middle_text,
                "bottom" to R.id.exercise_circuit_bottom_text)
                .filter { row.findViewById<View>(it.second).visibility == View.VISIBLE }
                .joinToString("") { " ${it.first} ${text(it.second)}" }
            "${text(R.id.exercise_name)} / ${text(R.id.exercise_description)} /$label"
        }
    }

    /**
     * Polls every 50 ms for up to 15 s.
     */
    private fun waitFor(done: () -> Boolean) = TestBackend.waitFor(15_000, Duration.ofMillis(50), done)
}
