/*
 * Drives the home screen's calendar tab and the notifications screen under Robolectric against a
 * stub backend signed in as one member, then checks both the views and what the backend recorded
 * or stores. Calendar tests go through openCalendar, which waits until the shown month's bookings
 * have been fetched and drawn, and then read day cells and their dot colours through dayCells and
 * dotColor. Notification tests go through openNotifications, which starts the screen from the home
 * bell and waits until one row per stored notification is bound. Main-looper time is advanced by
 * hand after each interaction so that posted work runs before the next check.
 */
package com.app.globalfitanywhere.view.activity

import android.Manifest
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.view.MotionEvent
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.CheckInDialog
import app.dialogs.CheckInSuccessDialog
import app.dialogs.RefundInfoDialog
import app.data.response.RetrofitClient
import app.registration.CalendarFragment
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ItemModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.spans.DotSpan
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
import stubs.server.BackendServer
import testsupport.TestBackend
import testsupport.onScreen
import testsupport.views
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth

/**
 * Every test runs on a 400 by 1400 dp screen unless it sets its own qualifiers, as the six-week
 * test does with 360 by 640 dp.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class CalendarJobsTest {
    private lateinit var server: BackendServer
    /**
     * Captured when the test instance is made, and used as the reference day for cells, bookings
     * and request dates.
     */
    private val today = LocalDate.now()

    @Before
    fun signIn() {
        // The framework's clock (DateUtils.isToday reads it) shows the real date
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // The returned server is what every test queries for recorded requests and stored data;
        // stopBackend closes it after each test.
        server = TestBackend.signIn("jane@example.com")
        // The grant is made on the application before any activity is built, so activities the
        // tests start find these permissions already held.
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }

    @After
    fun stopBackend() = server.stop()

    /**
     * Advances the main looper's clock by 500 ms, running each task posted within that window, so
     * pending layout and callbacks take effect before views are read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))


    /**
     * Hidden TextViews are skipped so that stale content cannot match; order follows what views
     * yields.
     */
    private fun texts(v: View): List<String> =
        views(v).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    private fun openHome(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /** Home's calendar tab, once the shown month's bookings have come in. */
    private fun openCalendar(): Pair<HomeActivity, MaterialCalendarView> {
        val home = openHome()
        home.findViewById<BottomNavigationView>(R.id.bottom_nv).selectedItemId = R.id.navigation_calender
        // Fetching is asynchronous: first wait for the month's bookings request, then for today's
        // cell to carry a dot, which relies on the member having a booking today.
        TestBackend.waitFor { server.recorded("orderedBookings").isNotEmpty() }
        val calendar = home.findViewById<MaterialCalendarView>(R.id.calenderView)!!
        TestBackend.waitFor { dotColor(dayCells(calendar)[today.dayOfMonth]!!) != null }
        return home to calendar
    }

    /** The cells of the month on screen, by day of month. */
    private fun dayCells(calendar: MaterialCalendarView): Map<Int, CheckedTextView> {
        idle()
        // Only visible cells on the page whose left edge equals its parent's scrollX, the page on
        // screen, are kept, so days on pages scrolled off to either side are not counted; each
        // cell is keyed by its number text.
        return views(calendar).filterIsInstance<CheckedTextView>()
            .filter { it.visibility == View.VISIBLE && (it.parent as View).let { page -> page.left == (page.parent as View).scrollX } }
            .associateBy { it.text.toString().toInt() }
    }

    /**
     * Reads the last DotSpan on the cell's text and takes its private color field by reflection;
     * null when the text is not Spanned or carries no dot, which is how callers tell an unmarked
     * day.
     */
    private fun dotColor(cell: TextView): Int? = (cell.text as? Spanned)?.let { s ->
        s.getSpans(0, s.length, DotSpan::class.java).lastOrNull()?.let { dot ->
            DotSpan::class.java.getDeclaredField("color").apply { isAccessible = true }.getInt(dot)
        }
    }

    /**
     * single fails the test unless exactly one CalendarFragment is held.
     */
    private fun sheet(home: HomeActivity): View =
        home.supportFragmentManager.fragments.single { it is CalendarFragment }.requireView()

    @Test
    fun calendarMarksThisMembersBookingsOfTheMonthAndListsAChosenDay() {
        val (home, calendar) = openCalendar()
        val month = YearMonth.now()
        val jane = server.backend().account("jane@example.com").id()
        // The expected set comes from the backend's own store, not from the app.
        val booked = server.backend().bookings().filter { it.userId == jane && YearMonth.from(LocalDate.parse(it.date)) == month }
        val cells = dayCells(calendar)
        // The dotted days must be exactly the booked days, no more and no fewer.
        assertEquals(booked.map { LocalDate.parse(it.date).dayOfMonth }.toSet(), cells.filterValues { dotColor(it) != null }.keys)
        // Today's booking is still to come (pink); an earlier one is done (grey)
        assertEquals(0xFFE48BA4.toInt(), dotColor(cells[today.dayOfMonth]!!))
        booked.firstOrNull { LocalDate.parse(it.date) < today }?.let {
            assertEquals(home.getColor(R.color.colorEAEAEA), dotColor(cells[LocalDate.parse(it.date).dayOfMonth]!!))
        }
        val list = views(sheet(home)).filterIsInstance<RecyclerView>().single()
        // A day without bookings shows the empty card with its date
        val free = (1..month.lengthOfMonth()).first { d -> booked.none { LocalDate.parse(it.date).dayOfMonth == d } }
        cells[free]!!.performClick()
        idle()
        assertFalse(list.isShown)
        // A booked day lists its bookings
        val day = booked.maxByOrNull { it.date }!!
        cells[LocalDate.parse(day.date).dayOfMonth]!!.performClick()
        idle()
        assertTrue(list.isShown)
        assertTrue(texts(list).toString(), texts(list).any { day.title in it })
        // Its row opens the booked class
        views(list.getChildAt(0)).first { it.hasOnClickListeners() }.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(DetailsCheckInActivity::class.java.name, opened.component?.className)
        assertEquals(day.classId, opened.getParcelableExtra<ItemModel>("itemModel")!!.id)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun everyDayOfASixWeekMonthCanBeTappedWithTheSheetCollapsed() {
        val (home, calendar) = openCalendar()
        var month = YearMonth.now()
        // The next month that spans six weeks, so that its last days stand in the lowest row
        while (month.atDay(1).dayOfWeek.value % 7 + month.lengthOfMonth() <= 35) month = month.plusMonths(1)
        // The calendar takes a zero-based month, hence monthValue - 1; false switches without a
        // smooth scroll.
        calendar.setCurrentDate(CalendarDay.from(month.year, month.monthValue - 1, 1), false)
        val sheet = views(sheet(home)).first { (it.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior is BottomSheetBehavior<*> }
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(sheet).state)
        val cells = dayCells(calendar)
        assertEquals(month.lengthOfMonth(), cells.size)
        // In screen coordinates every cell, the lowest row included, must end above the collapsed
        // sheet's top edge.
        cells.forEach { (day, cell) -> assertTrue("day $day", onScreen(cell).bottom <= onScreen(sheet).top) }
        // A finger taps the month's last day
        val last = onScreen(cells[month.lengthOfMonth()]!!)
        // Down and up share one timestamp and point and go through the decor view, so the touch is
        // hit-tested like a finger and lands on whatever lies on top there, unlike performClick.
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            home.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, last.exactCenterX(), last.exactCenterY(), 0))
        idle()
        assertEquals(listOf(month.monthValue - 1, month.lengthOfMonth()), calendar.selectedDate.let { listOf(it.month, it.day) })
    }

    @Test
    fun searchingFromAFutureDayOpensTheStudiosListForThatDate() {
        val (home, calendar) = openCalendar()
        val search = home.findViewById<View>(R.id.btn_book_more)
        // Today: the studios list opens without the calendar's dates
        search.performClick()
        val plain = shadowOf(home).nextStartedActivity
        assertEquals(StudioActivity::class.java.name, plain.component?.className)
        assertFalse(plain.hasExtra("isCalenderView"))
        val tomorrow = today.plusDays(1)
        // dayCells sees only the month on screen, so when tomorrow falls in the next month the
        // calendar pages forward first.
        if (tomorrow.month != today.month) calendar.goToNext()
        dayCells(calendar)[tomorrow.dayOfMonth]!!.performClick()
        search.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(listOf("studios", "from_date"), listOf(intent.getStringExtra("type"), intent.getStringExtra("isCalenderView")))
        // The captured intent is replayed into a real StudioActivity so that its list request can
        // be checked.
        Robolectric.buildActivity(StudioActivity::class.java, intent).setup()
        TestBackend.waitFor { server.recorded("getclasseslist").isNotEmpty() }
        val sent = server.lastRequest("getclasseslist")
        assertEquals(listOf(tomorrow.toString(), tomorrow.plusWeeks(1).toString()), listOf(sent["from_date"], sent["to_date"]))
    }

    @Test
    fun eachMonthIsAskedForOnceUnpaddedAndComesBackFromTheCache() {
        val (_, calendar) = openCalendar()
        var month = YearMonth.now()
        var steps = 0
        // flipped back quickly: each month's reply lands after the next month has been asked for
        do { month = month.minusMonths(1); steps++; calendar.goToPrevious() } while (month.monthValue >= 10)
        // One request for the month opened first plus one per step back.
        TestBackend.waitFor { server.recorded("orderedBookings").size == 1 + steps }
        idle()
        assertEquals("${month.year}-${month.monthValue}", server.lastRequest("orderedBookings")["month"])
        // Paging forward through months already fetched must send nothing new, yet today's dot
        // must still be drawn.
        repeat(steps) { calendar.goToNext(); idle() }
        assertEquals(1 + steps, server.recorded("orderedBookings").size)
        assertEquals(0xFFE48BA4.toInt(), dotColor(dayCells(calendar)[today.dayOfMonth]!!))
    }

    /** The bell on the home screen opens the notifications, listed once the server's have come. */
    private fun openNotifications(): NotificationActivity {
        val home = openHome()
        home.findViewById<View>(R.id.img_notification).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().get()
        val count = server.backend().account("jane@example.com").notifications.size
        // rows idles on each poll, so the adapter gets the chance to bind while waiting.
        TestBackend.waitFor { rows(screen).size == count }
        return screen
    }

    private fun list(screen: NotificationActivity) = screen.findViewById<RecyclerView>(R.id.rv_notification)

    private fun rows(screen: NotificationActivity): List<String> {
        idle()
        val rv = list(screen)
        // Each row becomes its shown texts joined by |, so a message can be searched within one
        // string per row.
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)).joinToString("|") }
    }

    /** Jane cancels today's booking (on another device): the server tells her so. */
    private fun cancelTodaysBooking() {
        // Cancels booking 301 for today through the app's shared Retrofit service, outside any
        // screen; the reply must have status 1 before the test goes on.
        val reply = RetrofitClient.apiService.cancelBooking("301", today.toString(), "0", "", "").execute().body()!!
        assertEquals(1, reply.status)
    }

    @Test
    fun notificationsListTheServersAndATapOnAClassOpensIt() {
        cancelTodaysBooking()
        val screen = openNotifications()
        val messages = server.backend().account("jane@example.com").notifications.map { it["message"].asString }
        // After the cancellation the account holds two notifications, and each must appear in its
        // own row in the same order.
        assertEquals(2, messages.size)
        val shown = rows(screen)
        messages.forEachIndexed { i, m -> assertTrue(shown[i], m in shown[i]) }
        list(screen).getChildAt(0).performClick()   // "Your booking of Open Gym Day Pass ... was cancelled."
        // The next screen starts only after asynchronous work, so a started activity is awaited
        // before it is taken.
        TestBackend.waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(DetailsBookActivity::class.java.name, opened.component?.className)
        val item = opened.getParcelableExtra<ItemModel>("itemModel")!!
        // The opened class is 301 on today's date, now marked as not booked.
        assertEquals(listOf("301", today.toString(), "No"), listOf(item.id, item.bookingDate, item.isBooked))
    }

    @Test
    fun aSwipeDeletesTheNotificationOnTheServer() {
        cancelTodaysBooking()
        val screen = openNotifications()
        val first = server.backend().account("jane@example.com").notifications.first()["id"].asString
        swipeLeft(list(screen), list(screen).getChildAt(0))
        TestBackend.waitFor { server.recorded("deleteNotification").isNotEmpty() }
        assertEquals(first, server.lastRequest("deleteNotification")["id"])
        assertEquals(1, server.backend().account("jane@example.com").notifications.size)
        assertEquals(1, rows(screen).size)
    }

    @Test
    fun withNoNotificationsTheScreenSaysSo() {
        server.backend().account("jane@example.com").notifications.clear()
        val screen = openNotifications()
        TestBackend.waitFor { screen.findViewById<TextView>(R.id.txt_error).text.isNotEmpty() }
        assertEquals("No notifications", screen.findViewById<TextView>(R.id.txt_error).text.toString())
    }

    private fun <T : DialogFragment> NotificationActivity.dialog(type: Class<T>): T? =
        supportFragmentManager.fragments.filterIsInstance(type).firstOrNull { it.isAdded }

    private fun click(dialog: DialogFragment, label: Int) = views(dialog.requireView())
        .single { it is TextView && it.text.toString() == dialog.getString(label) }.performClick()

    @Test
    fun aProviderCancellationShowsItsRefundAndACheckInAlertChecksIn() {
        assertEquals(1, server.backend().cancelByProvider("102", today.minusDays(2).toString()))   // Power Pilates, paid
        val screen = openNotifications()
        list(screen).getChildAt(0).performClick()
        // The refund dialog appears after a request, so it is awaited, then idled so its views are
        // bound.
        TestBackend.waitFor { screen.dialog(RefundInfoDialog::class.java) != null }
        idle()
        val refund = screen.dialog(RefundInfoDialog::class.java)!!
        assertTrue(texts(refund.requireView()).toString(), texts(refund.requireView()).containsAll(listOf("Power Pilates", "$15.00")))
        refund.dismiss()
        list(screen).getChildAt(1).performClick()   // today's Open Gym Day Pass: check in
        idle()
        val checkIn = screen.dialog(CheckInDialog::class.java)!!
        click(checkIn, R.string.check_in)
        TestBackend.waitFor { screen.dialog(CheckInSuccessDialog::class.java) != null }
        assertTrue(server.backend().bookings().single { it.classId == "301" }.checkedIn)
        idle()
        click(screen.dialog(CheckInSuccessDialog::class.java)!!, R.string.action_ok)   // and back home
        assertTrue(screen.isFinishing)
    }

    /** A finger drags the row to the left across the list and lifts. */
    private fun swipeLeft(rv: RecyclerView, row: View) {
        // The row's vertical middle in the list's own coordinates, which is where
        // rv.dispatchTouchEvent reads y.
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        // All events share start as their down time and are stamped t ms later; 16 ms of looper
        // time pass after each, so the list sees frame-paced motion.
        fun touch(action: Int, x: Float, t: Long) {
            rv.dispatchTouchEvent(MotionEvent.obtain(start, start + t, action, x, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        touch(MotionEvent.ACTION_DOWN, rv.width - 10f, 0)
        // Ten moves of a twelfth of the width each: on a 400 px list the finger goes from 390 to
        // about 57 over 160 ms, then lifts at 10.
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, rv.width - 10f - i * rv.width / 12f, i * 16L)
        touch(MotionEvent.ACTION_UP, 10f, 176)
        // A further second of looper time lets the swipe's settle animation and its callbacks
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
