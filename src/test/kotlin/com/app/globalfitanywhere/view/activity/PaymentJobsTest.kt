/*
 * Drives the billing screens end to end under Robolectric against a stub backend signed in as one
 * member. Each test clicks through screens as a user would, launches the intents they start with
 * follow, and hands results back with returnTo. It then checks both the rendered rows and what the
 * backend stored or recorded. Backend work finishes off the main thread, so steps poll with
 * TestBackend.waitFor and drain the main looper before reading views. openBilling reaches the
 * billing screen, addCard and openCard build on fillCard and rows, and cards() reads the account's
 * stored cards.
 */
package com.app.globalfitanywhere.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ClassItemBaseBinding
import app.binding2.ExpandableListBinding
import app.binding2.PaymentBindingBase
import app.binding2.PaymentBinding
import app.dialogs.DeleteCardDialog
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ItemModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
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
import stubs.server.BackendServer
import testsupport.TestBackend
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/** Settings -> billing: saved cards (add, edit, default, delete), refunds history; paying a class by card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class PaymentJobsTest {
    /**
     * Created fresh by startSignedIn and stopped by stopBackend for each test, so no card, booking
     * or recorded request carries over between tests.
     */
    private lateinit var server: BackendServer
    private val jane = "jane@example.com"
    /**
     * Two years past the current month in two-digit month, slash, two-digit year form, so the
     * expiry is always in the future whenever the suite runs.
     */
    private val expiry = YearMonth.now().plusYears(2).format(DateTimeFormatter.ofPattern("MM/yy"))

    @Before
    fun startSignedIn() {
        // Every helper below reads this signed-in account's cards from the same server.
        server = TestBackend.signIn(jane)
    }

    @After
    fun stopBackend() = server.stop()

    /** Starts the activity the screen asked for, as Android would. */
    private fun follow(from: Activity): Activity {
        // nextStartedActivity removes the intent from the shadow's queue, so each started screen
        // can be followed only once; a missing component makes the !! throw.
        val next = shadowOf(from).nextStartedActivity
        // setup() runs create, start and resume, so the returned screen is laid out and has issued
        // its first requests.
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
    }

    /** Hands the finished screen's result back to the screen that started it. */
    private fun returnTo(caller: Activity, finished: Activity) {
        // Only a finishing screen hands back a result, so this fails the test if a save or delete
        // did not close the form.
        assertTrue(finished.isFinishing)
        val shadow = shadowOf(finished)
        // Delivers the finished screen's result code and data to the caller's onActivityResult,
        // matched by the intent that started the finished screen.
        shadowOf(caller).receiveResult(finished.intent, shadow.resultCode, shadow.resultIntent)
    }

    private fun <T : View> Activity.view(id: Int): T = findViewById(id)
    /**
     * Takes the binding attached to the root of the inflated layout, the first child of the
     * content frame; the !! fails if that root was not inflated with data binding.
     */
    private fun <B : ViewDataBinding> Activity.binding(): B =
        DataBindingUtil.getBinding(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
    private fun Activity.type(id: Int, text: String) = view<EditText>(id).setText(text)
    /**
     * Cards as the backend stored them, so assertions check what the app sent rather than what it
     * shows.
     */
    private fun cards(): List<JsonObject> = server.backend().account(jane).cards

    /** The rows' texts once the list holds [count] rows, each row's texts joined by "|". */
    private fun rows(list: RecyclerView, count: Int): List<String> {
        // Idles the main looper on every poll so pending adapter updates get laid out; returns
        // only once the list shows exactly count rows.
        TestBackend.waitFor { shadowOf(Looper.getMainLooper()).idle(); list.childCount == count }
        // Collects TextView texts depth first in child order; views that are neither TextView nor
        // ViewGroup add nothing.
        fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
        // Only the first count children are read; a row with texts a and b becomes a|b.
        return (0 until count).map { texts(list.getChildAt(it)).joinToString("|") }
    }

    private fun openBilling(): BillingActivity {
        // Reaches billing from the home screen through the settings tab, as a member would.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.view<BottomNavigationView>(R.id.bottom_nv).selectedItemId = R.id.navigation_settings
        // Lets the tab switch finish so layout_billing is in the hierarchy before it is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        home.view<View>(R.id.layout_billing).performClick()
        val billing = follow(home) as BillingActivity
        // Billing loads cards and refunds with two requests; both must have reached the server
        // before its lists are read.
        TestBackend.waitFor { server.recorded("paymentMethods").isNotEmpty() && server.recorded("canceledOrderRefund").isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        return billing
    }

    private fun fillCard(form: Activity, number: String, expiry: String) {
        form.type(R.id.edit_cardholderName, "Jane Q Doe")
        form.type(R.id.edit_cardNumber, number)
        form.type(R.id.edit_expireDate, expiry)
        form.type(R.id.edit_cvv, "123")
        form.type(R.id.edit_addressOne, "1 Market St")
        form.type(R.id.edit_city, "Philadelphia")
        form.type(R.id.edit_state, "PA")
        form.type(R.id.edit_zip, "19104")
    }

    private fun addCard(billing: Activity, number: String) {
        // Counting first lets the wait below detect exactly one new card.
        val before = cards().size
        billing.view<View>(R.id.btn_add_payment_method).performClick()
        val form = follow(billing)
        fillCard(form, number, expiry)
        form.view<View>(R.id.btn_save).performClick()
        // Waits on both the stored card and the form finishing, since either may come first.
        TestBackend.waitFor { cards().size == before + 1 && form.isFinishing }
        returnTo(billing, form)
    }

    /** Opens the card in row [index] of the billing list. */
    private fun openCard(billing: BillingActivity, index: Int, count: Int): EditPaymentActivity {
        val list = billing.binding<ExpandableListBinding>().itemList
        // Waits until the list holds count rows, so getChildAt(index) below is not null.
        rows(list, count)
        list.getChildAt(index).findViewById<View>(R.id.item_layout).performClick()
        return follow(billing) as EditPaymentActivity
    }

    @Test
    fun aCardIsAddedListedEditedMadeDefaultAndDeleted() {
        val billing = openBilling()
        val list = billing.binding<ExpandableListBinding>().itemList
        // With no cards yet the card list is hidden.
        assertEquals(View.GONE, list.visibility)
        addCard(billing, "4242 4242 4242 4242")
        // Only the last four digits are shown.
        assertEquals(listOf("**** **** **** 4242"), rows(list, 1))
        val visa = cards()[0]
        // The first card saved becomes the default, and holder and city are stored as typed.
        assertEquals(listOf("Visa", "4242", "Jane Q Doe", "Philadelphia", "Yes"),
            listOf("brand", "last4", "name", "address_city", "is_default").map { visa.get(it).asString })
        // Month and year are stored apart; padding the month, so 3 becomes 03, and keeping the
        // year's last two digits rebuilds the typed MM/yy.
        assertEquals(expiry, visa.get("exp_month").asString.padStart(2, '0') + "/" + visa.get("exp_year").asString.takeLast(2))

        // a second card is edited: a new city, and made the default
        addCard(billing, "5555555555554444")
        // Row 1 of 2 is the card just added.
        var edit = openCard(billing, 1, 2)
        val form = edit.binding<PaymentBindingBase>()
        assertEquals("Jane Q Doe", form.zipInput.text.toString())
        assertEquals(expiry, form.expiryDate.text.toString())
        // For a card that is not the default the checkbox is enabled and unchecked; checking it
        // asks for this card to become the default.
        assertTrue(form.saveCardCheckbox.isEnabled && !form.saveCardCheckbox.isChecked)
        form.addressInput.setText("Camden")
        form.saveCardCheckbox.isChecked = true
        edit.view<View>(R.id.btn_save).performClick()
        TestBackend.waitFor { edit.isFinishing }
        // Only one card stays the default: making the second one default clears the first.
        assertEquals(listOf("No", "Yes"), cards().map { it.get("is_default").asString })
        assertEquals("Camden", cards()[1].get("address_city").asString)
        returnTo(billing, edit)

        // the first card is deleted once the dialog confirms it
        TestBackend.waitFor { server.recorded("paymentMethods").size == 4 }
        edit = openCard(billing, 0, 2)
        edit.view<View>(R.id.btn_delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Delete adds a DeleteCardDialog fragment; single() fails if there is none or more than
        // one.
        val dialog = edit.supportFragmentManager.fragments.filterIsInstance<DeleteCardDialog>().single()
        // The dialog's view is bound with PaymentBinding; its amountText carries the message and
        // payButton confirms.
        val confirm = DataBindingUtil.getBinding<PaymentBinding>(dialog.requireView())!!
        assertEquals("Card ending in 4242", confirm.amountText.text.toString())
        confirm.payButton.performClick()
        TestBackend.waitFor { edit.isFinishing }
        assertEquals(listOf("4444"), cards().map { it.get("last4").asString })
        returnTo(billing, edit)
        // A fifth paymentMethods request is the reload after the delete; only after it does the
        // list hold the one remaining card.
        TestBackend.waitFor { server.recorded("paymentMethods").size == 5 }
        assertTrue(rows(list, 1)[0].endsWith("4444"))
    }

    @Test
    fun aCardFormWithABadNumberOrExpiryIsRefused() {
        // Built directly, with no billing screen behind it, because only the form's validation is
        // checked.
        val form = Robolectric.buildActivity(AddPaymentActivity::class.java).setup().get()
        val number = form.view<EditText>(R.id.edit_cardNumber)
        val date = form.view<EditText>(R.id.edit_expireDate)
        fillCard(form, "4242 4242 4242 4241", expiry)
        form.view<View>(R.id.btn_save).performClick()
        assertEquals(form.getString(R.string.please_enter_valid_card_number), number.error)
        number.error = null
        // Sixteen digits typed without spaces are regrouped into blocks of four.
        number.setText("4242424242424242")
        assertEquals("4242 4242 4242 4242", number.text.toString())
        // A month already past and month 13 each get the expiry error; the bad text is passed as
        // the assertion message.
        for (bad in listOf(YearMonth.now().minusMonths(1).format(DateTimeFormatter.ofPattern("MM/yy")), "13/40")) {
            date.setText(bad)
            form.view<View>(R.id.btn_save).performClick()
            assertEquals(bad, form.getString(R.string.please_enter_valid_expire_date), date.error)
            // Clearing the error keeps the next case from passing on the previous error.
            date.error = null
        }
        date.setText(expiry)
        form.type(R.id.edit_city, "")
        form.view<View>(R.id.btn_save).performClick()
        assertEquals(form.getString(R.string.please_fill_in_this_field), form.view<EditText>(R.id.edit_city).error)
        // Gives any request started in the background time to reach the server before asserting
        // that none did.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server.recorded("addPaymentMethod").isEmpty())
    }

    @Test
    fun aPricedClassIsPaidByCardAndShowsAsBooked() {
        // Lets the backend accept card charges for this test.
        server.backend().chargeCards()
        val day = server.backend().day0().plusDays(1).toString()
        val details = Robolectric.buildActivity(DetailsBookActivity::class.java,
            Intent().putExtra("itemModel_Notification", ItemModel(id = "303", bookingDate = day))).setup().get()
        // The primary button gets its listener only once the class details have loaded.
        TestBackend.waitFor { details.binding<ClassItemBaseBinding>().primaryButton.hasOnClickListeners() }
        details.binding<ClassItemBaseBinding>().primaryButton.performClick()
        // The payment screen is started asynchronously, so the test waits for its intent before
        // following it.
        TestBackend.waitFor { shadowOf(details).peekNextStartedActivity() != null }
        val pay = follow(details) as BookPaymentActivity
        fillCard(pay, "5555 5555 5555 4444", expiry)
        pay.view<View>(R.id.btn_book_now).performClick()
        TestBackend.waitFor { pay.isFinishing }
        // A card entered while paying is saved as the default.
        assertEquals("Yes", server.lastRequest("addPaymentMethod")["default_source"])
        assertEquals(listOf("MasterCard"), cards().map { it.get("brand").asString })
        val booked = shadowOf(pay).resultIntent.getParcelableExtra<ItemModel>("itemModel")!!
        assertEquals("303" to "Yes", booked.id to booked.isBooked)
        // Exactly one booking exists for class 303 on that day, and it is paid by card.
        assertEquals(listOf("card"), server.backend().bookings().filter { it.classId == "303" && it.date == day }.map { it.paymentType })
        returnTo(details, pay)
        // Receiving the payment result makes the details screen finish too, passing the booked
        // class on in its own result.
        assertTrue(details.isFinishing)
        assertEquals("Yes", shadowOf(details).resultIntent.getParcelableExtra<ItemModel>("itemModel")!!.isBooked)
    }

    @Test
    fun theRefundsHistoryListsTheMembersCancelledOrders() {
        // the provider cancels Jane's paid Power Pilates class of two days ago
        server.backend().cancelByProvider("102", server.backend().day0().minusDays(2).toString())
        val billing = openBilling()
        val history = billing.binding<ExpandableListBinding>()
        // Idles the looper on every poll until the refund summary names the cancelled class.
        TestBackend.waitFor { shadowOf(Looper.getMainLooper()).idle(); history.detailText.text.contains("Power Pilates") }
        // The whole summary text is the failure message if the amount is missing.
        assertTrue(history.detailText.text.toString(), history.detailText.text.contains("$15"))
        assertEquals(View.GONE, history.countText.visibility)
        // Clicking the status text opens the refunds history.
        history.statusText.performClick()
        val refunds = follow(billing) as RefundActivity
        assertEquals(billing.getString(R.string.refund_history), refunds.view<TextView>(R.id.txt_title).text.toString())
        // The history list must show exactly one row.
        val rows = rows(refunds.view(R.id.rv_history), 1)
        assertTrue(rows.toString(), rows[0].contains("Power Pilates"))
    }
}
