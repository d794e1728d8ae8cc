/*
 * Exercises the home screen after sign-in: today's cards, the unread badge, the check-in reminder,
 * the rating prompt and the bottom navigation. openHome signs in through TestBackend, grants the
 * location permissions, runs the splash for two seconds of looper time and builds HomeActivity
 * from the intent the splash started. It then gives the activity a location and waits for the
 * day's cards and both order requests, so no reply from setup lands in the test's own steps.
 * itIsNow moves the default time zone so that the device clock reads a chosen local time, and the
 * @After method puts the original zone back. Dialogs are found among the activity's added
 * fragments and clicked through by their visible label.
 */
package com.app.globalfitanywhere.view.activity

import android.Manifest
import android.app.Application
import android.graphics.Rect
import android.location.Location
import android.os.Looper
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import app.dialogs.CheckInInfoDialog
import app.dialogs.CheckInSuccessDialog
import app.dialogs.RatingDialog
import app.registration.CalendarFragment
import app.registration.HomeFragment
import app.registration.SettingsFragment
import com.app.globalfitanywhere.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import testsupport.TestBackend
import testsupport.views
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * Null until openHome runs, so stop() only stops a server that was started.
     */
    private var server: BackendServer? = null
    /**
     * The default zone is captured when the test instance is created, before any itIsNow call, and
     * restored in stop().
     */
    private val zone = TimeZone.getDefault()

    @After
    fun stop() {
        server?.stop()
        TimeZone.setDefault(zone)
    }

    /** Jane signed in (as login leaves her) with the location permissions; splash then opens home. */
    private fun openHome(): HomeActivity {
        // The local shadows the field; also copies it to the field so stop() can reach it.
        val server = TestBackend.signIn("jane@example.com").also { server = it }
        // Granted on the application before any activity starts, so the home screen finds the
        // location permissions already held.
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val next = shadowOf(splash).nextStartedActivity
        // The splash must move a signed-in user to the home screen, not to login.
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        // The location is delivered directly through the activity's listener method instead of
        // through a location provider.
        home.onLocationChanged(Location("gps").apply { latitude = 40.7128; longitude = -74.0060 })
        // Today's cards shown and the orders asked for: no reply of this test is left to land in the next
        val pager = home.findViewById<ViewPager>(R.id.viewPager_workOut)
        TestBackend.waitFor { pager.adapter?.count == 2 && server.recorded("getNotcheckinOrdered").isNotEmpty() && server.recorded("getUserOrdered").isNotEmpty() }
        // A further 100 ms lets work posted by the replies that just arrived run before the test
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return home
    }

    /**
     * Only fragments still added count, so a dismissed dialog that lingers in the list reads as
     * null.
     */
    private fun <T : DialogFragment> HomeActivity.dialog(type: Class<T>): T? =
        supportFragmentManager.fragments.filterIsInstance(type).firstOrNull { it.isAdded }

    /** Clicks the view showing [text], once the dialog's bindings (run on the next frame) are done. */
    private fun clickButton(dialog: DialogFragment, text: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val label = dialog.getString(text)
        // Depth-first, returning the first TextView whose whole text equals the label exactly.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == label) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val button = find(dialog.requireView())
        assertNotNull("no button '$label'", button)
        button!!.performClick()
    }

    /**
     * Unlike the other helpers this collects the text of every TextView, shown or hidden.
     */
    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    /** The default zone becomes one where it is now [time]: today's booked class starts at 05:00. */
    private fun itIsNow(time: LocalTime) {
        // Minutes since midnight in UTC at this moment.
        val utc = LocalTime.now(ZoneOffset.UTC).toSecondOfDay() / 60
        // The offset that turns UTC into the wanted local time, in 0..1439. Example: UTC 10:00 is
        // 600 and the wanted 05:01 is 301, so floorMod(301 - 600, 1440) = 1141.
        var minutes = Math.floorMod(time.toSecondOfDay() / 60 - utc, 1440)
        // Offsets above +14:00 are outside the range of real zone offsets, so they become
        // negative, giving -10:00..+14:00; 1141 becomes -299.
        if (minutes > 14 * 60) minutes -= 1440
        // Builds a custom zone ID; -299 gives "GMT-04:59", so local time reads 05:01 when UTC is
        // 10:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d",
            if (minutes < 0) "-" else "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60)))
    }

    /**
     * Phone-sized screen, so the pager's height is the one a phone would give it.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun homeShowsTodaysAndSponsoredClassesAndTheUnreadBadge() {
        val home = openHome()
        val pager = home.findViewById<ViewPager>(R.id.viewPager_workOut)
        val shown = texts(pager)
        assertTrue(shown.toString(), shown.any { "Open Gym Day Pass" in it })   // booked for today
        // On a phone's screen the pager has room: today's class stands on it in full
        val today = views(pager).first { it is TextView && "Open Gym Day Pass" in it.text }
        val onScreen = Rect()
        // The visible rect must exist and be as tall as the view itself, meaning the text is not
        // clipped at the pager's edges.
        assertTrue(today.getGlobalVisibleRect(onScreen) && onScreen.height() == today.height && today.height > 0)
        assertTrue(shown.toString(), "Sponsored" in shown)   // Live Barre's card shows its sponsored label
        // The expected badge number is the count of the account's notifications whose status is
        // "unseen".
        val unread = server!!.backend().account("jane@example.com").notifications.count { it["status"].asString == "unseen" }
        assertTrue(unread > 0)
        assertEquals(unread, home.getBadge().getBadgeNumber())
    }

    @Test
    fun aBookedClassAboutToStartBringsTheCheckInReminder() {
        // Set before openHome so the app first reads the clock at 05:01, one minute after today's
        // booked class starts.
        itIsNow(LocalTime.of(5, 1))
        val home = openHome()
        TestBackend.waitFor { home.dialog(CheckInInfoDialog::class.java) != null }
        val reminder = home.dialog(CheckInInfoDialog::class.java)!!
        assertTrue(texts(reminder.requireView()).any { "Open Gym Day Pass" in it })
        clickButton(reminder, R.string.check_in)
        TestBackend.waitFor { home.dialog(CheckInSuccessDialog::class.java) != null }
        // Checking in must mark the booking for class 301 on the server.
        assertTrue(server!!.backend().bookings().single { it.classId == "301" }.checkedIn)
        clickButton(home.dialog(CheckInSuccessDialog::class.java)!!, R.string.action_ok)
        shadowOf(Looper.getMainLooper()).idle()
        // After OK the success dialog is no longer an added fragment.
        assertEquals(null, home.dialog(CheckInSuccessDialog::class.java))
    }

    @Test
    fun aFinishedUnratedClassBringsTheRatingPrompt() {
        val home = openHome()
        TestBackend.waitFor { home.dialog(RatingDialog::class.java) != null }
        val prompt = home.dialog(RatingDialog::class.java)!!
        // The prompt is for the first unrated booking titled Power Pilates.
        val booking = server!!.backend().bookings().first { !it.rated && it.title == "Power Pilates" }
        assertTrue(texts(prompt.requireView()).any { booking.title in it })
        // A rating of 4 stars, which the server stores as "4.0" with rating status "Yes".
        prompt.requireView().findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        clickButton(prompt, R.string.action_save)
        TestBackend.waitFor { home.dialog(RatingDialog::class.java) == null }
        val rated = server!!.backend().bookings().single { it.orderId == booking.orderId }
        assertEquals(listOf(true, "Yes", "4.0"), listOf(rated.rated, rated.ratingStatus, rated.rating))
    }

    @Test
    fun bottomNavigationSwitchesHomeCalendarAndSettings() {
        val home = openHome()
        val nav = home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_nv)
        fun shown() = home.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue(shown() is HomeFragment)
        nav.selectedItemId = R.id.navigation_calender
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown() is CalendarFragment)
        // The calendar asks the server for orderedBookings; this waits for that request before
        // moving on.
        TestBackend.waitFor { server!!.recorded("orderedBookings").isNotEmpty() }   // the month's bookings asked for
        nav.selectedItemId = R.id.navigation_settings
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown() is SettingsFragment)
        // Back from the settings tab returns to the home tab instead of finishing the activity.
        home.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown() is HomeFragment)
        assertTrue(!home.isFinishing)
    }
}
