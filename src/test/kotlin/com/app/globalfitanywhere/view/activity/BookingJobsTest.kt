/*
 * Runs booking flows end to end under Robolectric against a stub backend that is started by signIn
 * and stopped after each test. Each flow opens StudioActivity for a tab and day, finds a list row
 * by title and taps it. It then builds the started details activity from the captured intent,
 * since Robolectric only records the start. Buttons and dialogs are driven through their bindings,
 * and outcomes are checked in the backend's recorded requests and bookings. Where the list must
 * update, the details activity's result is handed back with receiveResult, using the intent kept
 * from the tap.
 */
package com.app.globalfitanywhere.view.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.binding2.BaseBookingItemBinding
import app.binding2.BookingSummaryBaseBinding
import app.binding2.ClassItemBaseBinding
import app.binding2.ItemBinding
import app.binding2.ItemBindingBase
import app.binding2.ItemDetailBinding
import app.binding2.ItemHandlerBinding
import app.binding2.PlanItemBase
import app.binding2.TextItemBinding
import app.dialogs.BookingDialog
import app.dialogs.CancelBookingDialog
import app.dialogs.CancelSorryDialog
import app.dialogs.CharityDetailsDialog
import app.dialogs.CheckInDialog
import app.dialogs.CheckInSuccessDialog
import app.dialogs.ConfirmBookingDialog
import app.dialogs.VirtualInfoDialog
import app.util.SessionPrefs
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ItemModel
import com.app.globalfitanywhere.room.AppDatabase
import com.google.android.material.snackbar.Snackbar
import java.time.Duration
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer
import testsupport.TestBackend
import testsupport.views

/**
 * The tall screen qualifier lays out more list rows before any scrolling is needed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class BookingJobsTest {
    private lateinit var server: BackendServer

    @Before
    fun signIn() {
        // The framework's clock (DateUtils.isToday reads it) shows the real date
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // Returns the backend whose recorded() requests and backend() state the tests assert on.
        server = TestBackend.signIn("jane@example.com")
    }

    @After
    fun stopBackend() = server.stop()

    /**
     * Initialized when the instance is built, before signIn runs; JUnit builds a new instance for
     * each test.
     */
    private val today = LocalDate.now()

    /**
     * Runs the main-looper tasks that fall due within the next 500 ms of the shadow clock,
     * advancing that clock, so posted work and short delays complete.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** The list of one tab on one day, as the home screen opens it. */
    private fun studio(type: String, day: LocalDate): StudioActivity {
        // Both dates are saved before the activity is built, so they are in place when its setup
        // runs.
        SessionPrefs.saveString("from_date", day.toString())
        SessionPrefs.saveString("to_date", day.toString())
        // setup() takes the activity through its lifecycle to resumed and visible.
        return Robolectric.buildActivity(StudioActivity::class.java, Intent().putExtra("type", type)).setup().get()
    }


    /**
     * Joins the shown TextViews under v with a pipe, so a single contains() can search all of a
     * dialog's text.
     */
    private fun texts(v: View) = views(v).filter { it is TextView && it.isShown }.joinToString("|") { (it as TextView).text }

    /** The binding of the list row whose class has this title, once it is on screen. */
    private fun row(screen: StudioActivity, title: String): ItemBindingBase {
        var found: ItemBindingBase? = null
        // Each attempt idles and scans only the rows currently attached to the visible fragment's
        // first RecyclerView. If the title is not among them, it scrolls 400 px down. The lambda
        // is true only once a row is found, which the !! below relies on.
        TestBackend.waitFor {
            idle()
            val rv = views(screen.supportFragmentManager.fragments.single { it.isVisible }.requireView())
                .filterIsInstance<RecyclerView>().first()
            // Children with no binding, or whose binding is not an ItemBindingBase, are skipped.
            found = (0 until rv.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(rv.getChildAt(it)) as? ItemBindingBase }
                .firstOrNull { it.txtName.text == title }
            if (found == null) rv.scrollBy(0, 400)
            found != null
        }
        return found!!
    }

    /**
     * The content view's first child is the root the activity set, so its binding is the layout's
     * binding.
     */
    private fun <B : ViewDataBinding> Activity.binding(): B =
        DataBindingUtil.getBinding(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /** Taps the row's book button: the class's details open, as the list starts them. */
    private fun details(screen: StudioActivity, title: String): Pair<DetailsBookActivity, Intent> {
        row(screen, title).txtDate.performClick()
        // nextStartedActivity consumes the recorded intent. Robolectric does not launch it, so the
        // details activity is built here from that intent.
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(DetailsBookActivity::class.java.name, intent.component?.className)
        // The intent is returned too, so a test can later deliver the details' result to the list
        // with receiveResult.
        return Robolectric.buildActivity(DetailsBookActivity::class.java, intent).setup().get() to intent
    }

    /** The dialog of this type that the screen shows, once it is up. */
    private inline fun <reified D> dialog(screen: FragmentActivity): D {
        // The reified type lets the fragment check run at runtime. The wait idles the looper until
        // the dialog's show transaction has run.
        TestBackend.waitFor { idle(); screen.supportFragmentManager.fragments.any { it is D } }
        return screen.supportFragmentManager.fragments.first { it is D } as D
    }

    /**
     * The fragment's root view must carry a binding, or the !! fails.
     */
    private fun <B : ViewDataBinding> Fragment.binding(): B = DataBindingUtil.getBinding(requireView())!!

    /** Taps a booked row: its check-in details open. */
    private fun bookedDetails(screen: StudioActivity, title: String): Pair<DetailsCheckInActivity, Intent> {
        row(screen, title).txtDate.performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(DetailsCheckInActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(DetailsCheckInActivity::class.java, intent).setup().get() to intent
    }

    private fun book(details: DetailsBookActivity) = details.binding<ClassItemBaseBinding>().primaryButton.performClick()

    @Test
    fun aFreeClassIsBookedFromItsDetailsAndShowsAsBookedInTheList() {
        // A class two days ahead is outside the 12-hour last-minute window, so no confirm dialog
        // comes up before booking.
        val day = today.plusDays(2)
        val screen = studio("studios", day)
        assertFalse(row(screen, "Morning Flow Yoga").captionText.isShown)
        val (details, intent) = details(screen, "Morning Flow Yoga")
        book(details)
        TestBackend.waitFor { details.isFinishing }
        // The newest booking on the backend must be class 101 on the chosen day.
        assertEquals("101" to day.toString(), server.backend().bookings().last().let { it.classId to it.date })
        // Hands the details activity's result code and data to the list as its activity result,
        // before the row is read again.
        shadowOf(screen).receiveResult(intent, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        idle()
        val row = row(screen, "Morning Flow Yoga")
        assertTrue(row.captionText.isShown)
        assertEquals(screen.getString(R.string.booked), row.captionText.text)
    }

    @Test
    fun theBookedAndVirtualClassDialogsStillCloseAfterTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(StudioActivity::class.java, Intent().putExtra("type", "studios")).setup()
        // Neither dialog is given a listener here. The tags let the fragment manager find both
        // again after recreation.
        BookingDialog.newInstance(ItemModel()).show(controller.get().supportFragmentManager, "booked")
        VirtualInfoDialog.newInstance(ItemModel()).show(controller.get().supportFragmentManager, "virtual")
        idle()
        // a recreated dialog has lost the listener that the list gave it
        controller.recreate()
        idle()
        val fragments = controller.get().supportFragmentManager
        fragments.findFragmentByTag("booked")!!.binding<BookingSummaryBaseBinding>().actionButton.performClick()
        fragments.findFragmentByTag("virtual")!!.binding<BaseBookingItemBinding>().actionButton.performClick()
        idle()
        // With no dialog of either type left, each button fell back to dismissing its own dialog.
        assertTrue(fragments.fragments.none { it is BookingDialog || it is VirtualInfoDialog })
    }

    @Test
    fun aLastMinuteClassIsBookedOnlyOnceTheMemberConfirms() {
        // today's 7 o'clock class is always inside the 12-hour window
        val screen = studio("studios", today)
        val (details, _) = details(screen, "Morning Flow Yoga")
        book(details)
        val confirm = dialog<ConfirmBookingDialog>(details).binding<TextItemBinding>()
        // Nothing is sent while the confirm dialog is still open.
        assertTrue(server.recorded("booknow_new").isEmpty())
        confirm.confirmButton.performClick()
        TestBackend.waitFor { details.isFinishing }
        // single() also fails if more than one booking request went out.
        assertEquals(today.toString(), server.recorded("booknow_new").single()["booked_date"])
    }

    @Test
    fun aPricedClassAsksForPayment() {
        val screen = studio("studios", today.plusDays(2))
        val (details, _) = details(screen, "Power Pilates")
        book(details)
        // peekNextStartedActivity leaves the intent in place for the nextStartedActivity read
        // below.
        TestBackend.waitFor { shadowOf(details).peekNextStartedActivity() != null }
        val next = shadowOf(details).nextStartedActivity
        assertEquals(BookPaymentActivity::class.java.name, next.component?.className)
        assertEquals("Power Pilates", next.getParcelableExtra<ItemModel>("itemModel")?.bookingTitle)
        // No booking for class 102 on that day exists before payment.
        assertTrue(server.backend().bookings().none { it.classId == "102" && it.date == today.plusDays(2).toString() })
    }

    @Test
    fun aClassWithAStoreProductGoesToGooglePlayAndIsNotBookedWithoutIt() {
        val screen = studio("studios", today.plusDays(2))
        val (details, _) = details(screen, "Live Barre")
        book(details)
        dialog<ConfirmBookingDialog>(details).binding<TextItemBinding>().confirmButton.performClick()
        // Play is not on this machine: the lookup fails, and its message is shown
        TestBackend.waitFor { idle(); views(details.window.decorView).any { it is Snackbar.SnackbarLayout } }
        assertTrue(server.recorded("booknow_new").isEmpty())
        // No purchase for class 104 on that day is stored in the local database either.
        assertNull(AppDatabase.getInstance(details).purchaseDao().getPurchase("104", today.plusDays(2).toString()))
    }

    @Test
    fun aFullClassShowsTheSorryDialog() {
        // Mobility Session on the trainers tab is expected to be full on this day.
        val screen = studio("trainers", today.plusDays(2))
        val (details, _) = details(screen, "Mobility Session")
        book(details)
        val sorry = dialog<CancelSorryDialog>(details)
        // The first argument is the failure message, so a miss prints the dialog's text.
        assertTrue(texts(sorry.requireView()), texts(sorry.requireView()).contains("Sorry, this class is full"))
        // The details screen stays open when the class is full.
        assertFalse(details.isFinishing)
    }

    @Test
    fun aBookedClassIsCancelledFromTheListAndShowsAsBookableAgain() {
        val screen = studio("gyms", today)
        val row = row(screen, "Open Gym Day Pass")
        assertTrue(row.captionText.isShown)
        // txtStatus on a booked row opens the cancel dialog on the list screen itself.
        row.txtStatus.performClick()
        val cancel = dialog<CancelBookingDialog>(screen)
        cancel.binding<ItemBinding>().actionButton.performClick()
        // Waits for the dialog to be removed from its fragment manager, not just hidden.
        TestBackend.waitFor { idle(); !cancel.isAdded }
        assertTrue(server.backend().bookings().single { it.classId == "301" }.canceled)
        // Each attempt finds the row again rather than reusing the binding read above.
        TestBackend.waitFor { !row(screen, "Open Gym Day Pass").captionText.isShown }
    }

    @Test
    fun aBookedClassIsCancelledFromItsDetailsAndShowsAsBookableAgain() {
        val screen = studio("gyms", today)
        val (details, intent) = bookedDetails(screen, "Open Gym Day Pass")
        // This order comes from screen position, not from the field names. primaryButton, used
        // below, opens the cancel dialog even though Cancel booking is listed last.
        assertEquals(listOf("View details", "Check in", "Cancel booking"), buttons(details))
        details.binding<ItemDetailBinding>().secondaryButton.performClick()
        // The check-in dialog opened by secondaryButton is closed unused before the cancel path is
        // tested.
        dialog<CheckInDialog>(details).dismiss()
        idle()
        details.binding<ItemDetailBinding>().primaryButton.performClick()
        val binding = dialog<CancelBookingDialog>(details).binding<ItemBinding>()
        // inside the cancellation window the dialog warns; "No" keeps the booking
        assertTrue(binding.detailText.isShown)
        assertEquals(details.getString(R.string.no), binding.subtitleText.text)
        binding.subtitleText.performClick()
        idle()
        assertTrue(server.recorded("bookingCanceled").isEmpty())
        details.binding<ItemDetailBinding>().primaryButton.performClick()
        // The second time, the member confirms with actionButton.
        dialog<CancelBookingDialog>(details).binding<ItemBinding>().actionButton.performClick()
        TestBackend.waitFor { details.isFinishing }
        assertTrue(server.backend().bookings().single { it.classId == "301" }.canceled)
        shadowOf(screen).receiveResult(intent, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        TestBackend.waitFor { !row(screen, "Open Gym Day Pass").captionText.isShown }
    }

    /** The labels of the details' buttons that are on screen, top to bottom. */
    private fun buttons(details: DetailsCheckInActivity) = details.binding<ItemDetailBinding>().run {
        // isShown also drops buttons whose parent is hidden, and sorting by top gives the
        // on-screen order.
        listOf(primaryButton, secondaryButton, tertiaryButton).filter { it.isShown }.sortedBy { it.top }.map { it.text.toString() }
    }

    @Test
    fun aBookedVirtualClassIsCancelledFromItsDetailsAndALivestreamIsJoinedThere() {
        val day = today.plusDays(1)
        // Booked for tomorrow, this virtual class offers only cancellation in its details.
        val (barre, _) = bookedDetails(studio("studios", day), "Live Barre")
        assertEquals(listOf("Cancel booking"), buttons(barre))
        barre.binding<ItemDetailBinding>().primaryButton.performClick()
        dialog<CancelBookingDialog>(barre).binding<ItemBinding>().actionButton.performClick()
        TestBackend.waitFor { barre.isFinishing }
        assertTrue(server.backend().bookings().single { it.classId == "104" }.canceled)
        // A Mindbody livestream's "Join now" opens its link
        val (live, _) = bookedDetails(studio("trainers", day), "Virtual HIIT Coaching")
        assertEquals(listOf("Join now", "Cancel booking"), buttons(live))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://stream.fitapp.example/live/hiit"))
        // Registers an activity for the stream link, so the view intent resolves on the test's
        // package manager.
        shadowOf(live.packageManager).addResolveInfoForIntent(link, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        live.binding<ItemDetailBinding>().secondaryButton.performClick()
        // Only the data URI of the started intent is compared.
        assertEquals(link.data, shadowOf(live).nextStartedActivity.data)
    }

    @Test
    fun thePhotosOpenInThePagerAtTheOneTapped() {
        val screen = studio("studios", today.plusDays(2))
        val (details, _) = details(screen, "Morning Flow Yoga")
        // Idling lets the related list lay out its children before child 1 is read.
        idle()
        details.binding<ClassItemBaseBinding>().relatedList.getChildAt(1).findViewById<View>(R.id.img_photo).performClick()
        val intent = shadowOf(details).nextStartedActivity
        assertEquals(PhotoDetailsActivity::class.java.name, intent.component?.className)
        val photos = Robolectric.buildActivity(PhotoDetailsActivity::class.java, intent).setup().get()
        val pager = views(photos.window.decorView).filterIsInstance<ViewPager>().single()
        // Two photos in the pager and a current index of 1 show the pager opened at the tapped
        // photo.
        assertEquals(2, pager.adapter?.count)
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun directionsWithoutTheMapsAppOfferToInstallIt() {
        val screen = studio("studios", today.plusDays(2))
        val (details, _) = details(screen, "Morning Flow Yoga")
        // With no maps app installed here, nextImage shows an AlertDialog whose positive button
        // leads to the store page.
        details.binding<ClassItemBaseBinding>().nextImage.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Uri.parse("market://details?id=com.google.android.apps.maps"), shadowOf(details).nextStartedActivity.data)
    }

    @Test
    fun aBookedClassIsCheckedInFromItsDetails() {
        val screen = studio("gyms", today)
        val (details, intent) = bookedDetails(screen, "Open Gym Day Pass")
        // tertiaryButton starts check-in. priceText in the check-in dialog confirms it, and the
        // success dialog's button closes the details.
        details.binding<ItemDetailBinding>().tertiaryButton.performClick()
        dialog<CheckInDialog>(details).binding<ItemHandlerBinding>().priceText.performClick()
        dialog<CheckInSuccessDialog>(details).binding<PlanItemBase>().button.performClick()
        TestBackend.waitFor { details.isFinishing }
        assertTrue(server.backend().bookings().single { it.classId == "301" }.checkedIn)
        shadowOf(screen).receiveResult(intent, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        // After the result is delivered, the row's caption must read Checked In.
        TestBackend.waitFor { row(screen, "Open Gym Day Pass").captionText.text == "Checked In" }
    }

    @Test
    fun aCharityClassShowsItsCharityAndOthersDoNot() {
        val screen = studio("studios", today.plusDays(2))
        val label = screen.getString(R.string.proceeds_donated_to_charity)
        val (plain, _) = details(screen, "Morning Flow Yoga")
        assertTrue(views(plain.window.decorView).none { it is TextView && it.isShown && it.text == label })
        // Each details() call taps the row again and consumes the next started intent, so the two
        // details screens are separate.
        val (charity, _) = details(screen, "Charity Spin")
        assertTrue(views(charity.window.decorView).any { it is TextView && it.isShown && it.text == label })
        // On a charity class, tertiaryButton opens that charity's details.
        charity.binding<ClassItemBaseBinding>().tertiaryButton.performClick()
        val shown = texts(dialog<CharityDetailsDialog>(charity).requireView())
        assertTrue(shown, shown.contains("Run for Hope") && shown.contains("Funds youth sports programmes."))
    }
}
