/*
 * Tests list browsing under Robolectric against a stub backend. The tests check which
 * getclasseslist requests StudioActivity sends for paging, tabs and filters, and which rows the
 * list then shows. Rows are read as the visible texts of each attached child of the visible
 * fragment's RecyclerView, and requests are read back from the server's record by type. Filters
 * are driven by building FilterActivity from the intent the screen started, then delivering
 * RESULT_OK to the screen by hand. Other tests cover the suggestion form, quick booking from a
 * row, and how StudioAdapter reports added rows.
 */
package com.app.globalfitanywhere.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.EditText
import android.location.Address
import android.location.Geocoder
import app.adapter.StudioAdapter
import app.dialogs.ConfirmBookingDialog
import app.dialogs.DateRangePickerDialog
import com.app.globalfitanywhere.utility.custom.SeekBarRangedView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.SessionPrefs
import com.app.globalfitanywhere.model.ItemModel
import com.app.globalfitanywhere.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import testsupport.TestBackend
import testsupport.views
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class BrowseJobsTest {
    private lateinit var server: BackendServer

    @Before
    fun signIn() {
        // Each test gets a fresh backend, which stopBackend stops.
        server = TestBackend.signIn("jane@example.com")
    }

    @After
    fun stopBackend() = server.stop()

    private fun studio(type: String): StudioActivity =
        Robolectric.buildActivity(StudioActivity::class.java, Intent().putExtra("type", type)).setup().get()

    /**
     * Advances the shadow main looper by 500 ms, running the tasks that fall due in that span.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun list(activity: StudioActivity): RecyclerView {
        val fragment = activity.supportFragmentManager.fragments.single { it.isVisible }
        // A depth-first search that returns the first RecyclerView it meets, checking each view
        // before its children.
        fun find(v: View): RecyclerView? = v as? RecyclerView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The !! fails the test if the visible fragment holds no RecyclerView; single above fails
        // unless exactly one fragment is visible.
        return find(fragment.requireView())!!
    }

    /** The texts of the rows on screen, each row's texts joined. */
    private fun rows(activity: StudioActivity): List<String> {
        // Idling first lets pending loads and rebinds reach the rows before they are read.
        idle()
        val rv = list(activity)
        // Only each TextView's own visibility flag is checked, so a VISIBLE text inside a hidden
        // parent is still collected.
        fun texts(v: View): List<String> = if (v is TextView && v.visibility == View.VISIBLE) listOf(v.text.toString())
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
        // Rows not attached to the RecyclerView are absent, so only what is laid out is returned.
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)).joinToString("|") }
    }

    /**
     * Each recorded request is a map of its parameters; only those for the given tab type are
     * kept.
     */
    private fun sent(type: String) = server.recorded("getclasseslist").filter { it["type"] == type }

    /**
     * Taps a tab once the shown list has stopped loading pages, as a member waits for it: a page
     * that lands after the tap resets the list-reload flag that the new tab's fragment reads.
     */
    private fun openTab(screen: StudioActivity, tab: Int) {
        // asked starts at -1, so the first pass always records a count and a start time.
        var asked = -1
        var since = 0L
        TestBackend.waitFor {
            idle()
            val now = server.recorded("getclasseslist").size
            // Any new request restarts the timer, and the wait ends once the count has stayed the
            // same for over a second of real time. With counts 2, 2, 3, 3, the timer restarts at
            // the first 3.
            if (now != asked) { asked = now; since = System.currentTimeMillis() }
            System.currentTimeMillis() - since > 1000
        }
        screen.findViewById<View>(tab).performClick()
    }

    private val today = LocalDate.now()
    /**
     * The US locale keeps day and month names fixed, as in Monday, Jan 5.
     */
    private val header = DateTimeFormatter.ofPattern("EEEE, MMM d", Locale.US)

    @Test
    fun studiosListTheServersClassesByDateAndPageOnScroll() {
        val screen = studio("studios")
        TestBackend.waitFor { rows(screen).isNotEmpty() }
        assertEquals(today.toString(), sent("studios")[0]["page_date"])
        assertEquals("1", sent("studios")[0]["page"])
        val first = rows(screen)
        assertTrue(first[0], first[0].contains("Morning Flow Yoga") && first[0].contains(today.format(header)))
        assertTrue(first.any { it.contains("Power Pilates") })
        // scrolling down asks for the next date's classes, one date after another
        val rv = list(screen)
        // Each 2000 px scroll is repeated until a request for the next date appears: first
        // tomorrow, then the day after.
        for (day in 1..2L) {
            TestBackend.waitFor { rv.scrollBy(0, 2000); idle(); sent("studios").any { it["page_date"] == today.plusDays(day).toString() } }
        }
        // Either later header is accepted, since the rows on screen depend on how far the list has
        // scrolled.
        assertTrue(rows(screen).any { it.contains(today.plusDays(1).format(header)) || it.contains(today.plusDays(2).format(header)) })
    }

    @Test
    fun gymsAndTrainersTabsShowTheirOwnClasses() {
        val screen = studio("gyms")
        TestBackend.waitFor { rows(screen).isNotEmpty() }
        val gyms = rows(screen).joinToString()
        assertTrue(gyms, gyms.contains("Open Gym Day Pass") && !gyms.contains("Personal Training"))
        openTab(screen, R.id.txt_trainers)
        TestBackend.waitFor { rows(screen).joinToString().contains("Training") }
        val trainers = rows(screen).joinToString()
        assertTrue(trainers, trainers.contains("Personal Training: Strength") && !trainers.contains("Open Gym"))
        // The toolbar title follows the selected tab.
        assertEquals(screen.getString(R.string.trainers), screen.findViewById<TextView>(R.id.txt_title).text)
    }

    @Test
    fun aSuggestionWithNameAndZipReachesTheServerAndAnEmptyOneIsRefused() {
        // Saving today as both ends gives the list a single date, so a 3000 px scroll reaches its
        // end.
        SessionPrefs.saveString("from_date", today.toString())
        SessionPrefs.saveString("to_date", today.toString())
        val screen = studio("studios")
        TestBackend.waitFor { rows(screen).isNotEmpty() }
        val rv = list(screen)
        rv.scrollBy(0, 3000); idle()
        // the last date is listed: the row under the list suggests a studio
        val suggest = rv.getChildAt(rv.childCount - 1).let { row -> views(row).last { it.hasOnClickListeners() } }
        suggest.performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(SuggestionActivity::class.java.name, intent.component?.className)

        val form = Robolectric.buildActivity(SuggestionActivity::class.java, intent).setup().get()
        form.findViewById<View>(R.id.btn_Submit).performClick()
        // An empty form stops at the name check.
        assertEquals(form.getString(R.string.please_enter_name), form.findViewById<EditText>(R.id.edit_name).error)
        form.findViewById<EditText>(R.id.edit_name).setText(" Core Studio ")
        form.findViewById<View>(R.id.btn_Submit).performClick()
        // A name alone passes that check and stops at the zip code.
        assertEquals(form.getString(R.string.please_enter_zipcode), form.findViewById<EditText>(R.id.edit_zipCode).error)
        // Neither failed submit reaches the server.
        assertTrue(server.recorded("suggestion").isEmpty())

        form.findViewById<EditText>(R.id.edit_zipCode).setText("19104")
        form.findViewById<View>(R.id.btn_Submit).performClick()
        TestBackend.waitFor { form.isFinishing }
        // The name was typed with surrounding spaces and arrives trimmed.
        assertEquals("Core Studio", server.backend().suggestions().single()["name"])
        assertEquals("19104", server.backend().suggestions().single()["zipcode"])
    }

    /** The platform geocoder has no provider here: the test's own answer, no place for zip codes starting with 0. */
    @Implements(Geocoder::class)
    class ZipGeocoder {
        /**
         * Replaces the framework method while the shadow is active. max is ignored, so at most one
         * Address comes back.
         */
        @Implementation
        fun getFromLocationName(name: String, max: Int): List<Address> = if (name.startsWith("0")) emptyList()
            else listOf(Address(Locale.US).apply { postalCode = name; latitude = 39.95; longitude = -75.19 })
    }

    @Test
    @Config(shadows = [ZipGeocoder::class])
    fun aFilterChangesWhatTheServerIsAskedAndTheListShowsAndResetClearsIt() {
        val screen = studio("studios")
        TestBackend.waitFor { rows(screen).joinToString().contains("Morning Flow Yoga") }

        val filter = openFilter(screen)
        // Selects the zip-code option before the code is typed.
        filter.findViewById<View>(R.id.rb_zipcode).performClick()
        filter.findViewById<EditText>(R.id.edit_zipcode).setText("19104")
        // Tapping the date field opens the range picker in FilterActivity's fragment manager.
        filter.findViewById<View>(R.id.edit_from_date).performClick()
        idle()
        val picker = filter.supportFragmentManager.fragments.single { it is DateRangePickerDialog } as DateRangePickerDialog
        // the member taps the first and the last day of the range
        val calendar = picker.requireView().findViewById<MaterialCalendarView>(R.id.calenderView)
        // Reads a day cell's date by calling its getDate method through reflection.
        fun dayOf(v: View) = v.javaClass.getMethod("getDate").apply { isAccessible = true }.invoke(v)
        // The first tapped day starts the range and the second ends it. Each tap goes to the
        // single shown cell whose date matches.
        for (day in 1..2L) views(calendar).filterIsInstance<CheckedTextView>()
            .single { it.isShown && dayOf(it) == CalendarDay.from(java.sql.Date.valueOf(today.plusDays(day))) }.performClick()
        // The picker's second Button accepts the range, after which the field shows both dates.
        views(picker.requireView()).filterIsInstance<Button>()[1].performClick()
        idle()
        val field = DateTimeFormatter.ofPattern("MMM dd, yyyy")
        assertEquals(filter.getString(R.string.filter_date, today.plusDays(1).format(field), today.plusDays(2).format(field)),
            filter.findViewById<TextView>(R.id.edit_from_date).text.toString())
        val types = filter.findViewById<RecyclerView>(R.id.rv_activity_type)
        views(types).filterIsInstance<CheckBox>().single { it.text == "Pilates" }.performClick()
        // Slider values 10 and 20 go out as 10.0 and 20.0, the float text checked below.
        filter.findViewById<SeekBarRangedView>(R.id.seekBar_price).apply { setSelectedMinValue(10f); setSelectedMaxValue(20f) }
        // A code starting with 0 makes the shadow geocoder return no place, so apply shows a toast
        // and the filter stays open.
        filter.findViewById<EditText>(R.id.edit_zipcode).setText("00000")
        filter.findViewById<View>(R.id.btn_apply).performClick()
        assertEquals(filter.getString(R.string.please_try_again), ShadowToast.getTextOfLatestToast())
        assertTrue(!filter.isFinishing)
        filter.findViewById<EditText>(R.id.edit_zipcode).setText("19104")
        // With 19104, the geocoder returns latitude 39.95 and the filter finishes.
        filter.findViewById<View>(R.id.btn_apply).performClick()
        assertTrue(filter.isFinishing)

        // The count taken before the result is the index of the first request the filter causes.
        val asked = sent("studios").size
        // The filter's intent is still in the screen's record, because openFilter only peeked at
        // it. The result carries no data.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivity, Activity.RESULT_OK, null)
        TestBackend.waitFor { sent("studios").size > asked && rows(screen).joinToString().let { it.contains("Power Pilates") && !it.contains("Morning Flow") } }
        val filtered = sent("studios")[asked]
        assertEquals(listOf("19104", "39.95"), listOf(filtered["zipcode"], filtered["latitude"]))
        assertEquals(today.plusDays(1).toString(), filtered["from_date"])
        assertEquals(today.plusDays(2).toString(), filtered["to_date"])
        // The first page after filtering is the range's first day, not today.
        assertEquals(today.plusDays(1).toString(), filtered["page_date"])
        // Pilates is sent as activity id 2.
        assertEquals("2", filtered["activity_ids"])
        assertEquals(listOf("10.0", "20.0"), listOf(filtered["low_price"], filtered["high_price"]))
        // Untouched duration sliders send no duration keys.
        assertTrue(filtered.toString(), filtered["start_duration"] == null && filtered["end_duration"] == null)
        val shown = rows(screen).joinToString()
        assertTrue(shown, shown.contains("Power Pilates") && !shown.contains("Morning Flow") && !shown.contains("Charity Spin"))

        val again = openFilter(screen)
        // Reopened, the filter still shows the saved date range.
        assertTrue(again.findViewById<TextView>(R.id.edit_from_date).text.isNotEmpty())
        again.findViewById<View>(R.id.btn_reset).performClick()
        // After the reset, back leaves the filter, and the test still hands RESULT_OK to the
        // screen itself.
        again.onBackPressed()
        val before = sent("studios").size
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivity, Activity.RESULT_OK, null)
        TestBackend.waitFor { sent("studios").size > before && rows(screen).joinToString().contains("Morning Flow Yoga") }
        val reset = sent("studios")[before]
        // The reset request carries no zip code, and its activity ids are absent or empty.
        assertTrue(reset.toString(), reset["zipcode"] == null && reset["activity_ids"].isNullOrEmpty())
        assertTrue(rows(screen).joinToString().contains("Morning Flow Yoga"))

        // untouched sliders set no limits: the gyms' 180-minute Open Gym Day Pass stays listed
        openTab(screen, R.id.txt_gyms)
        TestBackend.waitFor { rows(screen).joinToString().contains("Open Gym Day Pass") }
        // An empty set-up applies the filter exactly as it opens after the reset above.
        val plain = applyFilter(screen, "gyms", "Open Gym Day Pass") {}
        assertTrue(plain.toString(), listOf("start_duration", "end_duration", "high_price", "time").none { it in plain })
        // Evening is sent and narrows the gyms to the evening class
        val evening = applyFilter(screen, "gyms", "Evening Lift") { it.findViewById<View>(R.id.chip_Evening).performClick() }
        assertEquals("evening", evening["time"])
        assertTrue(!rows(screen).joinToString().contains("Open Gym"))
        // no studio class is Pilates in the evening: the list says that no classes were found
        openTab(screen, R.id.txt_studios)
        TestBackend.waitFor { rows(screen).joinToString().contains("Live Barre") }
        applyFilter(screen, "studios", null) { f ->
            views(f.findViewById(R.id.rv_activity_type)).filterIsInstance<CheckBox>().single { it.text == "Pilates" }.performClick()
        }
        val empty = screen.getString(R.string.no_classes_found)
        // The empty message is a sibling of the list, so the search starts at the list's parent.
        TestBackend.waitFor { idle(); views(list(screen).parent as View).any { it is TextView && it.isShown && it.text == empty } }
    }

    /** Applies the filter that [setUp] sets; the [type] tab's first request after it, once the list shows [expect]. */
    private fun applyFilter(screen: StudioActivity, type: String, expect: String?, setUp: (FilterActivity) -> Unit): Map<String, String> {
        // Only on the studios tab does the filter wait for activity-type checkboxes to load.
        val filter = openFilter(screen, type == "studios")
        setUp(filter)
        filter.findViewById<View>(R.id.btn_apply).performClick()
        // Counted after apply and before the result, so index asked is the request the result
        // causes.
        val asked = sent(type).size
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivity, Activity.RESULT_OK, null)
        // With a null expect, only the new request is awaited, not any row text.
        TestBackend.waitFor { sent(type).size > asked && (expect == null || rows(screen).joinToString().contains(expect)) }
        return sent(type)[asked]
    }

    @Test
    fun aRowIsQuickBookedAfterTheLastMinuteConfirm() {
        val screen = studio("studios")
        TestBackend.waitFor { rows(screen).firstOrNull()?.contains("Morning Flow Yoga") == true }
        // The quick-book control of the first row, today's Morning Flow Yoga, opens the
        // last-minute confirm on the list screen.
        list(screen).getChildAt(0).findViewById<View>(R.id.layout_quickBook).performClick()
        idle()
        val confirm = screen.supportFragmentManager.fragments.single { it is ConfirmBookingDialog } as ConfirmBookingDialog
        // The confirm is tapped by the text of action_book_now rather than by a view id.
        views(confirm.requireView()).filterIsInstance<TextView>().single { it.text == confirm.getString(R.string.action_book_now) }.performClick()
        TestBackend.waitFor { server.recorded("booknow_new").isNotEmpty() }
        // inventory_id carries the class id 101, and booked_date carries today.
        assertEquals(listOf("101", today.toString()), server.recorded("booknow_new").single().let { listOf(it["inventory_id"], it["booked_date"]) })
        val booked = (list(screen).adapter as StudioAdapter).getStudios()
        // Waits for the adapter's first item to be marked booked with Yes.
        TestBackend.waitFor { booked[0].isBooked == "Yes" }
        // the row now shows its status (Booked, or No Show once its time has passed)
        assertTrue(rows(screen)[0].contains("|" + booked[0].displayStatus + "|"))
    }

    @Test
    fun theFirstStudioOfAReloadedListIsAnnouncedWithItsFooter() {
        // after a reload the suggestions footer is still due, so the first studio brings two rows
        val adapter = StudioAdapter { _, _ -> }
        // onChanged counts every row as announced, and each insert adds its own count.
        var announced = 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { announced = adapter.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { announced += itemCount }
        })
        // The footer is turned on, the list cleared, then two studios added. The observer's total
        // must equal itemCount, so no added row goes unannounced.
        adapter.setShowSuggestions(true)
        adapter.clearStudios()
        adapter.addStudios(arrayListOf(ItemModel(), ItemModel()))
        assertEquals(adapter.itemCount, announced)
    }

    private fun openFilter(screen: StudioActivity, types: Boolean = true): FilterActivity {
        screen.findViewById<View>(R.id.img_filter).performClick()
        // peek leaves the intent recorded, so a later nextStartedActivity returns it when the
        // result is delivered.
        val intent = shadowOf(screen).peekNextStartedActivity()
        assertEquals(FilterActivity::class.java.name, intent.component?.className)
        val filter = Robolectric.buildActivity(FilterActivity::class.java, intent).setup().get()
        // Waits for the activity-type checkboxes, which load after the filter opens, before any
        // caller taps one.
        if (types) TestBackend.waitFor { views(filter.findViewById(R.id.rv_activity_type)).any { it is CheckBox } }
        return filter
    }
}
