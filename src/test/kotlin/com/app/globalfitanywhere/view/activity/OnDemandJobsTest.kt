/*
 * Exercises the on-demand screens: the providers list, a provider's details, the class filter, and
 * both video players. Each test signs in through TestBackend first; the class's tall screen
 * setting lets a list show all its rows at once. Rows are found as direct children of the shown
 * RecyclerView, and texts only reads TextViews that are shown, so hidden labels never match.
 * openProvider clicks a provider row by its headline and builds the details activity from the
 * intent that click started. The player tests change the screen qualifiers and call
 * configurationChange to imitate a phone being turned, then check layout, controls and what the
 * server recorded.
 */
package com.app.globalfitanywhere.view.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import android.widget.VideoView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding2.DemandContentBaseBinding
import com.app.globalfitanywhere.R
import com.google.android.material.chip.Chip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import stubs.server.BackendServer
import testsupport.TestBackend
import testsupport.onScreen
import testsupport.views
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class OnDemandJobsTest {
    private lateinit var server: BackendServer

    @Before
    fun startSignedIn() {
        server = TestBackend.signIn("jane@example.com")
    }

    @After
    fun stopBackend() = server.stop()

    private fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /**
     * Lets 500 ms of looper time pass so posted layout and adapter work runs before the views are
     * read.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * All views under this one, including itself, narrowed to type T.
     */
    private inline fun <reified T : View> View.all(): List<T> = views(this).filterIsInstance<T>()

    private fun texts(view: View) = view.all<TextView>().filter { it.isShown }.map { it.text.toString() }

    /**
     * Settles first so the list's rows are laid out, then returns the first RecyclerView that is
     * shown.
     */
    private fun shownList(activity: Activity): RecyclerView {
        settle()
        return activity.window.decorView.all<RecyclerView>().first { it.isShown }
    }

    /** Home's on-demand entry opens the providers list (rows show each headline); a click opens its details. */
    private fun openProvider(headline: String): DemandDetailsActivity {
        val providers = launch(DemandContentActivity::class.java)
        TestBackend.waitFor { server.recorded("providerContentList").isNotEmpty() && shownList(providers).childCount > 0 }
        // A row is a view whose parent is a RecyclerView; the first whose shown texts include the
        // headline is clicked.
        shownList(providers).all<View>().filter { it.parent is RecyclerView }
            .first { texts(it).contains(headline) }.performClick()
        val next = shadowOf(providers).nextStartedActivity
        assertEquals(DemandDetailsActivity::class.java.name, next.component?.className)
        return launch(DemandDetailsActivity::class.java, next)
    }

    private fun rows(activity: Activity) = shownList(activity).all<View>().filter { it.parent is RecyclerView }

    @Test
    fun providersListShowsTheServersProviders() {
        val providers = launch(DemandContentActivity::class.java)
        // The server offers two providers, so two rows are expected.
        TestBackend.waitFor { shownList(providers).childCount == 2 }
        val shown = texts(shownList(providers))
        assertTrue(shown.toString(), shown.containsAll(listOf("Yoga at home", "Hundreds of classes", "Studio classes on demand.")))
    }

    /** Turned to full screen: the video covers four fifths of the screen, and each control is shown on it. */
    private fun assertFullScreen(player: Activity, controls: List<View>) {
        settle()
        val screen = player.window.decorView
        val video = player.findViewById<View>(R.id.video_content)
        // The area test in integers: 5·w·h ≥ 4·W·H means at least 80% of the screen. On a 1000×500
        // screen the video needs at least 400,000 pixels, for example 1000×400.
        assertTrue("${video.width}x${video.height}", 5 * video.width * video.height >= 4 * screen.width * screen.height)
        // Each control must be shown and its on-screen rectangle must lie wholly within the
        // screen's.
        for (control in controls) assertTrue(control.isShown && onScreen(screen).contains(onScreen(control)))
    }

    private fun ids(player: Activity, vararg ids: Int) = ids.map { player.findViewById<View>(it) }

    @Test
    fun standardProviderContentOpensItsVideoWithItsTitle() {
        val details = openProvider("Yoga at home")
        // The Yoga at home provider has three content rows.
        TestBackend.waitFor { rows(details).size == 3 }
        rows(details).first { texts(it).contains("Hip Opener") }.performClick()

        TestBackend.waitFor { server.backend().contentLogs().isNotEmpty() }
        val log = server.backend().contentLogs().single()
        // Opening content logs the provider id, the item id and the provider type on the server.
        assertEquals(listOf("1", "1002", "standard"), listOf(log["provider_id"], log["content_item_id"], log["provider_type"]))
        val next = shadowOf(details).nextStartedActivity
        assertEquals(DemandVideoActivity::class.java.name, next.component?.className)
        // Qualifiers are set before the player is built, so it starts in phone-sized portrait.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp")
        val controller = Robolectric.buildActivity(DemandVideoActivity::class.java, next).setup()
        val video = controller.get()
        val shown = texts(video.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Yoga Anywhere", "Hip Opener")))

        // full screen turns the player to landscape, which swaps in the landscape constraints
        video.findViewById<View>(R.id.img_full_screen).performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.requestedOrientation)
        // "+land" changes only the orientation; configurationChange then passes the new
        // configuration to the activity as a real rotation would.
        RuntimeEnvironment.setQualifiers("+land")
        controller.configurationChange()
        // The binding gives direct access to the play and pause buttons, only one of which is
        // shown at a time.
        val binding = DataBindingUtil.getBinding<DemandContentBaseBinding>(video.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertFullScreen(video, ids(video, R.id.slider_player, R.id.img_prev, R.id.img_next, R.id.img_full_screen) +
            listOf(binding.playButton, binding.pauseButton).first { it.isShown })
        // Full screen hides the item's title.
        assertFalse(texts(video.window.decorView).contains("Hip Opener"))
        // Back leaves full screen and asks for portrait again.
        video.onBackPressed()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, video.requestedOrientation)
        RuntimeEnvironment.setQualifiers("+port")
        controller.configurationChange()
        settle()
        // After turning back, every text shown before full screen is shown again.
        assertTrue(texts(video.window.decorView).containsAll(shown))
    }

    @Test
    fun classListIsNarrowedByTheFilter() {
        val details = openProvider("Hundreds of classes")
        // Unfiltered, this provider lists four classes.
        TestBackend.waitFor { shownList(details).adapter?.itemCount == 4 }

        // The filter icon the screen shows for this provider (its binding's imgFilter).
        val filterText = details.getString(R.string.desc_imgfilter)
        // The filter icon is found by its content description; single() requires exactly one shown
        // view to carry it.
        views(details.window.decorView).single { it.contentDescription == filterText && it.isShown }.performClick()
        // The filter is opened for a result, so its intent is taken from the for-result queue.
        val filterIntent = shadowOf(details).nextStartedActivityForResult
        assertEquals(WexerFilterActivity::class.java.name, filterIntent.intent.component?.className)
        val filter = launch(WexerFilterActivity::class.java, filterIntent.intent)
        TestBackend.waitFor { server.recorded("wexerFilterData").isNotEmpty() && rows(filter).size >= 3 }
        // Ticks the one checkbox in the one row labelled Yoga.
        filter.window.decorView.all<View>().filter { it.parent is RecyclerView && texts(it).contains("Yoga") }
            .single().all<CheckBox>().single().isChecked = true
        filter.findViewById<Chip>(R.id.chip_advance).isChecked = true
        filter.findViewById<View>(R.id.btn_apply).performClick()
        assertTrue(filter.isFinishing)
        // Apply finishes the filter with RESULT_OK and a result intent.
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)

        // Delivers the filter's result back to the details screen as the system would.
        shadowOf(details).receiveResult(filterIntent.intent, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        // The first class request came from the initial load; the second carries the filter.
        TestBackend.waitFor { server.recorded("getWexerClasses").size == 2 }
        val sent = server.recorded("getWexerClasses").last()
        assertEquals(listOf("Yoga", "advance"), listOf(sent["activity_type"], sent["level"]))
        // Of the four classes, only one matches the Yoga and advance filter.
        TestBackend.waitFor { shownList(details).adapter?.itemCount == 1 }
        assertTrue(texts(rows(details).single()).contains("Power Yoga"))
    }

    /** The Wexer provider's "HIIT Blast" class opens its video player. */
    private fun openWexerVideo(): Intent {
        val details = openProvider("Hundreds of classes")
        TestBackend.waitFor { shownList(details).adapter?.itemCount == 4 }
        rows(details).first { texts(it).contains("HIIT Blast") }.performClick()
        // peek does not consume the intent, so the next line can still take it.
        TestBackend.waitFor { shadowOf(details).peekNextStartedActivity() != null }
        val next = shadowOf(details).nextStartedActivity
        assertEquals(WexerVideoActivity::class.java.name, next.component?.className)
        return next
    }

    @Test
    fun playingAndLeavingAVideoReportsTheRealSession() {
        val player = Robolectric.buildActivity(WexerVideoActivity::class.java, openWexerVideo()).setup()
        player.get().findViewById<View>(R.id.img_play).performClick()
        // Real wall-clock sleep, since the report's timestamps come from the real clock and must
        // span at least a second.
        Thread.sleep(1100)
        // Leaving the player through pause, stop and destroy is what sends the session report.
        player.pause().stop().destroy()

        TestBackend.waitFor { server.backend().playbackReports().isNotEmpty() }
        val report = server.backend().playbackReports().single()
        assertEquals(listOf("502", "90002", "session_end"), listOf(report["wexer_classes_id"], report["videoId"], report["eventName"]))
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)
        val start = format.parse(report["sessionStartTimeStamp"]!!).time
        val end = format.parse(report["sessionEndTimeStamp"]!!).time
        // The session lasted at least a second and started within the last ten seconds, so the
        // times are real, not fixed values.
        assertTrue(report.toString(), end - start >= 1000 && System.currentTimeMillis() - start < 10_000)
        // Duration in whole seconds, truncated: 1150 ms gives "1".
        assertEquals(((end - start) / 1000).toString(), report["sessions_duration"])
    }

    @Test
    fun wexerPlayerControlsPlayPauseSkipAndTurnTheScreen() {
        val intent = openWexerVideo()
        // Set before the player is built, so it starts in phone-sized portrait.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp")
        val controller = Robolectric.buildActivity(WexerVideoActivity::class.java, intent).setup()
        val player = controller.get()
        val video = player.findViewById<VideoView>(R.id.video_content)
        val (play, pause) = ids(player, R.id.img_play, R.id.img_pause)
        // Play shown, pause shown and playing, in that order.
        fun shows() = listOf(play.isShown, pause.isShown, video.isPlaying)

        // The video gets ready (what VideoView learns from its media player) and starts by itself.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("hiit"), ShadowMediaPlayer.MediaInfo(600_000, 0))
        val media = MediaPlayer().apply { setDataSource("hiit"); prepare() }
        // Sets VideoView's fields for seeking forward and back to true through reflection.
        ReflectionHelpers.setField(video, "mCanSeekForward", true)
        ReflectionHelpers.setField(video, "mCanSeekBack", true)
        // Calls the prepared listener the VideoView registered, as its media player would when
        // ready.
        shadowOf(video).onPreparedListener.onPrepared(media)
        settle()
        // Once prepared the video plays by itself: pause shown, play hidden.
        assertEquals(listOf(false, true, true), shows())

        pause.performClick()
        settle()
        assertEquals(listOf(true, false, false), shows())
        play.performClick()
        settle()
        assertEquals(listOf(false, true, true), shows())

        player.findViewById<View>(R.id.img_next).performClick()
        player.findViewById<View>(R.id.img_next).performClick()
        // Each skip moves 10,000 ms, so two forward from the start give 20,000 and one back gives
        // 10,000.
        assertEquals(20_000, video.currentPosition)
        player.findViewById<View>(R.id.img_prev).performClick()
        assertEquals(10_000, video.currentPosition)

        player.findViewById<View>(R.id.img_full_screen).performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.requestedOrientation)
        // Portrait texts captured before turning, to compare after turning back.
        val titles = texts(player.window.decorView)
        RuntimeEnvironment.setQualifiers("+land")
        controller.configurationChange()
        assertFullScreen(player, ids(player, R.id.slider_player, R.id.img_prev, R.id.img_next, R.id.img_full_screen, R.id.img_pause))
        assertFalse(texts(player.window.decorView).contains("HIIT Blast"))
        // Pause still works in landscape.
        pause.performClick()
        settle()
        assertEquals(listOf(true, false, false), shows())
        play.performClick()
        // Play again, then the full-screen button a second time leaves full screen and asks for
        // portrait.
        player.findViewById<View>(R.id.img_full_screen).performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.requestedOrientation)
        RuntimeEnvironment.setQualifiers("+port")
        controller.configurationChange()
        settle()
        assertEquals(listOf(false, true, true), shows())
        // Back in portrait the screen shows the same texts in the same order as before turning.
        assertEquals(titles, texts(player.window.decorView))
    }
}
