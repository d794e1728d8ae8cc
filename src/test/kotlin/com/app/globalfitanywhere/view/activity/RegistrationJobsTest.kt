/*
 * Walks a new member through signing up under Robolectric against a stub backend with nobody
 * signed in, checking what the server stores and which error each page shows. RegistrationActivity
 * spreads the signup over ViewPager2 pages: client, personal info, postal code and account. The
 * helpers fill these in that order, and each ends with next, so the pager moves on only if the
 * page validates. Every test begins once the clients list has been fetched and bound to the
 * spinner. SignUpActivity, a single form, is built on its own in one test.
 */
package com.app.globalfitanywhere.view.activity

import android.Manifest
import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.app.globalfitanywhere.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import testsupport.TestBackend

@RunWith(RobolectricTestRunner::class)
class RegistrationJobsTest {
    private lateinit var server: BackendServer
    private lateinit var screen: RegistrationActivity

    @Before
    fun startBackend() {
        server = TestBackend.start()
        screen = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        // Both conditions are needed, because the request is recorded before its reply has filled
        // the spinner's adapter.
        TestBackend.waitFor { server.recorded("getclients").isNotEmpty() && screen.find<Spinner>(R.id.spinner_client)?.adapter != null }
    }

    @After
    fun stopBackend() = server.stop()

    /**
     * Runs the tasks already due on the main looper without moving its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun <T : View> RegistrationActivity.find(id: Int): T? = findViewById(id)
    private fun type(id: Int, text: String) = screen.find<EditText>(id)!!.setText(text)
    private fun page() = screen.find<ViewPager2>(R.id.viewPager_create_account)!!.currentItem
    private fun next() { screen.find<View>(R.id.btn_next)!!.performClick(); idle() }
    /**
     * The layout's current error text, or null when the field shows none.
     */
    private fun errorOf(id: Int) = screen.find<com.google.android.material.textfield.TextInputLayout>(id)!!.error?.toString()

    private fun pickClient(position: Int) {
        // The selection reaches the spinner's listener once the looper is idled.
        screen.find<Spinner>(R.id.spinner_client)!!.setSelection(position)
        idle()
    }

    private fun pickFromPopup(view: Int, title: String) {
        screen.find<View>(view)!!.performClick()
        idle()
        // The gender choice opens a popup window; its list is found depth-first as the first
        // ListView under the content view.
        val content = shadowOf(RuntimeEnvironment.getApplication() as Application).latestPopupWindow.contentView
        fun listIn(v: View): ListView? = v as? ListView ?: (v as? android.view.ViewGroup)
            ?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listIn(g.getChildAt(it)) } }
        val list = listIn(content)!!
        // first throws if no entry's text matches the title exactly.
        val at = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        // A fresh item view is built from the adapter only to pass to performItemClick, which
        // reports the tap to the list's listener.
        list.performItemClick(list.adapter.getView(at, null, list), at, list.adapter.getItemId(at))
        idle()
    }

    private fun pickBirthDate(year: Int, month: Int, day: Int) {
        screen.find<View>(R.id.edit_dob)!!.performClick()
        idle()
        // The picker is hosted as a child fragment of one of the activity's fragments; single
        // fails unless exactly one DialogFragment is found there.
        val picker = screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().single().dialog as DatePickerDialog
        // DatePickerDialog months count from zero, so pickBirthDate(1991, 4, 17) picks May, and
        // the server later stores 1991-05-17.
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun fillClientPage() {
        pickClient(2)
        type(R.id.edit_employer, "Acme Warehouse")
        type(R.id.edit_clientCode, "ACME-123")
        next()
    }

    private fun fillInfoPage() {
        type(R.id.edit_firstName, "Nora")
        type(R.id.edit_lastName, "Vale")
        pickFromPopup(R.id.edit_gender, "Female")
        pickBirthDate(1991, 4, 17)
        next()
    }

    @Test
    fun aNewMemberCreatesAnAccountAndGoesHome() {
        shadowOf(RuntimeEnvironment.getApplication() as Application)
            .grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        fillClientPage()
        assertEquals(1, page())
        fillInfoPage()
        assertEquals(2, page())
        type(R.id.edit_search, "30301")
        next()
        assertEquals(3, page())
        type(R.id.edit_email, "nora@example.com")
        type(R.id.edit_re_email, "nora@example.com")
        type(R.id.edit_password, "secret99")
        type(R.id.edit_confirm_password, "secret99")
        screen.find<View>(R.id.btnCreateAccount)!!.performClick()

        // Both the signup request and the move to the next screen follow the click asynchronously,
        // so both are awaited.
        TestBackend.waitFor { server.recorded("signup_new").isNotEmpty() && shadowOf(screen).peekNextStartedActivity() != null }
        val account = server.backend().account("nora@example.com")
        assertEquals("secret99", account.password)
        val user = account.user
        for ((key, value) in listOf("first_name" to "Nora", "last_name" to "Vale", "gender" to "Female",
            "birthdate" to "1991-05-17", "postal_code" to "30301", "client_code" to "ACME-123", "employer" to "Acme Warehouse"))
            assertEquals(key, value, user.get(key).asString)
        assertEquals(2, user.get("client_id").asInt)
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // The session preferences must hold the created account's id.
        assertEquals(account.id(), app.util.SessionPrefs.getString("id"))
    }

    @Test
    fun theOneFormSignUpCreatesTheAccount() {
        val form = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        val clients = form.findViewById<Spinner>(R.id.spinner_client)
        TestBackend.waitFor { clients.adapter != null }
        clients.setSelection(1)
        idle()
        // Gender and birth date are typed straight into their fields here instead of being picked,
        // the date in month/day/year form.
        for ((id, text) in listOf(R.id.edit_firstName to "Nora", R.id.edit_lastName to "Vale", R.id.edit_postalCode to "30301",
            R.id.edit_gender to "Female", R.id.edit_dob to "05/17/1991", R.id.edit_email to "nora@example.com",
            R.id.edit_password to "secret99", R.id.edit_employer to "Acme Warehouse", R.id.edit_clientCode to "ACME-123"))
            form.findViewById<EditText>(id).setText(text)
        form.findViewById<View>(R.id.btnCreateAccount).performClick()
        TestBackend.waitFor { server.backend().account("nora@example.com") != null }
        val account = server.backend().account("nora@example.com")
        assertEquals("secret99", account.password)
        // On this screen, spinner position 1 is the client stored with id 2.
        assertEquals(listOf("2", "1991-05-17", "Acme Warehouse"), listOf("client_id", "birthdate", "employer").map { account.user.get(it).asString })
    }

    @Test
    fun theClientPageRefusesNoClientNoEmployerAndAWrongCode() {
        next()
        // With no client picked, the page refuses with a toast before any field is checked.
        assertEquals(screen.getString(R.string.please_select_name), ShadowToast.getTextOfLatestToast())
        pickClient(2)
        type(R.id.edit_clientCode, "ACME-123")
        next()
        assertEquals(screen.getString(R.string.please_enter_employer), errorOf(R.id.txtInput_employer))
        type(R.id.edit_employer, "Acme Warehouse")
        // A code one character short is refused where ACME-123 passes, and the pager stays on page
        // 0 throughout.
        type(R.id.edit_clientCode, "ACME-12")
        next()
        assertEquals(screen.getString(R.string.please_enter_valid_clientCode), errorOf(R.id.txtInput_clientCode))
        assertEquals(0, page())
    }

    @Test
    fun aGlobalFitMembersPurchaseCodeIsCheckedByTheServer() {
        pickClient(1)
        // For this client the code is checked by the server: each next sends one validateCode
        // request, GF12 is refused with the server's message, and GF1234 lets the pager move to
        // page 1.
        type(R.id.edit_clientCode, "GF12")
        next()
        TestBackend.waitFor { server.recorded("validateCode").size == 1 && ShadowToast.getLatestToast() != null }
        assertEquals("Invalid purchase code", ShadowToast.getTextOfLatestToast())
        assertEquals(0, page())
        type(R.id.edit_clientCode, "GF1234")
        next()
        TestBackend.waitFor { server.recorded("validateCode").size == 2 && page() == 1 }
        fillInfoPage()
        type(R.id.edit_search, "30301")
        next()
        type(R.id.edit_email, "max@example.com")
        type(R.id.edit_re_email, "max@example.com")
        type(R.id.edit_password, "secret99")
        type(R.id.edit_confirm_password, "secret99")
        screen.find<View>(R.id.btnCreateAccount)!!.performClick()
        TestBackend.waitFor { server.backend().account("max@example.com") != null }
        val user = server.backend().account("max@example.com").user
        assertEquals("GF1234", user.get("purchase_code").asString)
        assertEquals("individual", user.get("user_type").asString)
    }

    @Test
    fun theInfoAndLocationPagesRefuseEmptyFields() {
        fillClientPage()
        // The blank info page reports the first name before any other field.
        next()
        assertEquals(screen.getString(R.string.please_enter_first_name), errorOf(R.id.txtInput_firstName))
        type(R.id.edit_firstName, "Nora")
        type(R.id.edit_lastName, "Vale")
        next()
        assertEquals(screen.getString(R.string.please_select_gender), ShadowToast.getTextOfLatestToast())
        pickFromPopup(R.id.edit_gender, "Female")
        next()
        assertEquals(screen.getString(R.string.please_select_birth_date), ShadowToast.getTextOfLatestToast())
        assertEquals(1, page())
        pickBirthDate(1991, 4, 17)
        next()
        // The first next leaves the completed info page; the second hits the empty postal code.
        next()
        assertEquals(screen.getString(R.string.please_enter_zipcode), ShadowToast.getTextOfLatestToast())
        // A four-digit postal code is refused as invalid, where the five-digit 30301 passes.
        type(R.id.edit_search, "3030")
        next()
        assertEquals(screen.getString(R.string.please_enter_valid_zipcode), ShadowToast.getTextOfLatestToast())
        assertEquals(2, page())
    }

    @Test
    fun theAccountPageRefusesMismatchedEmailsAndPasswords() {
        fillClientPage()
        fillInfoPage()
        type(R.id.edit_search, "30301")
        next()
        val create = screen.find<View>(R.id.btnCreateAccount)!!
        type(R.id.edit_email, "nora@example.com")
        // The confirmation email differs only in its domain, and the error is shown on the
        // confirmation field.
        type(R.id.edit_re_email, "nora@example.org")
        create.performClick()
        assertEquals(screen.getString(R.string.confirm_email_warning), errorOf(R.id.txtInput_re_email))
        type(R.id.edit_re_email, "nora@example.com")
        type(R.id.edit_password, "secret99")
        type(R.id.edit_confirm_password, "secret98")
        create.performClick()
        assertEquals(screen.getString(R.string.password_confirmation_validation), errorOf(R.id.txtInput_confirm_password))
        // After both refusals and idling, no signup request has reached the server.
        idle()
        assertTrue(server.recorded("signup_new").isEmpty())
    }
}
