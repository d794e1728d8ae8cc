/*
 * Exercises the settings tab and the screens reached from it against a BackendServer whose
 * recorded requests and stored accounts serve as the second point of view. Each test starts with
 * the account signed in through TestBackend.signIn and stops the server afterwards. openSettings
 * opens HomeActivity, switches the bottom navigation to settings and waits until the purchase
 * history has been fetched and shown. From there, follow builds whichever activity the last click
 * started, and binding finds the data binding of an activity's content view. The tests then drive
 * forms and toggles and compare what the screens show with what the backend stored.
 */
package com.app.globalfitanywhere.view.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding2.UserProfileBinding
import app.dialogs.HistoryInfoDialog
import app.dialogs.ReportSuccessDialog
import app.registration.SettingsFragment
import app.util.SessionPrefs
import com.app.globalfitanywhere.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import testsupport.TestBackend

/** Settings tab (hosted in HomeActivity's bottom navigation), profile, history, texts, help, logout. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private lateinit var server: BackendServer
    private val jane = "jane@example.com"

    @Before
    fun startSignedIn() {
        server = TestBackend.signIn(jane)
    }

    @After
    fun stopBackend() = server.stop()

    /**
     * setup() runs the activity through create, start and resume, leaving it on screen.
     */
    private fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Starts the activity the screen asked for, as Android would. */
    private fun follow(from: Activity): Activity {
        // Consumes the shadow's queued intent; if the screen started nothing this is null and the
        // next line fails.
        val next = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
    }

    private fun <T : View> Activity.view(id: Int): T = findViewById(id)
    /**
     * Works only for activities whose layout was set through data binding; the `!!` fails for any
     * other content view.
     */
    private fun <B : ViewDataBinding> Activity.binding(): B =
        DataBindingUtil.getBinding(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    private fun openSettings(): HomeActivity {
        val home = launch(HomeActivity::class.java)
        // Setting selectedItemId goes through the navigation's selection listener just as a tap
        // would.
        home.view<BottomNavigationView>(R.id.bottom_nv).selectedItemId = R.id.navigation_settings
        // Runs the fragment transaction the selection queued, so the assertion sees the new
        // fragment.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.fragment_container) is SettingsFragment)
        // Waits for both the purchaseHistory request and a first history row showing a price, so
        // later tests start from a filled screen.
        TestBackend.waitFor { server.recorded("purchaseHistory").isNotEmpty() && home.view<TextView>(R.id.txt_issueOne).text.contains("$") }
        return home
    }

    @Test
    fun profileEditIsSavedAndShownAgain() {
        val home = openSettings()
        home.view<View>(R.id.layout_profile).performClick()
        var profile = follow(home)
        var b = profile.binding<UserProfileBinding>()
        // On this screen the field named provinceInput holds the first name, as these assertions
        // and the saved first_name show.
        assertEquals("Jane", b.provinceInput.text.toString())
        // The country spinner's adapter is filled asynchronously; the edit waits until it has one.
        TestBackend.waitFor { b.countrySpinner.adapter != null }
        b.provinceInput.setText("Janet")
        // A four-digit postal code is refused locally with an error on the field, before any
        // request.
        b.postalCodeInput.setText("1910")
        // On this screen cancelButton is the button that submits the profile, as the editprofile
        // request that follows shows.
        b.cancelButton.performClick()
        assertEquals(profile.getString(R.string.please_enter_valid_postal_code), b.postalCodeInput.error)
        b.postalCodeInput.setText("19104")
        b.cancelButton.performClick()
        TestBackend.waitFor { server.recorded("editprofile").isNotEmpty() && ShadowToast.getLatestToast() != null }
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast())
        val saved = server.backend().account(jane).user
        assertEquals("Janet", saved.get("first_name").asString)
        assertEquals("19104", saved.get("postal_code").asString)
        // Gender was not edited, so this checks that the save kept the stored value.
        assertEquals("Female", saved.get("gender").asString)
        // Saving the profile must not also send a password change.
        assertTrue(server.recorded("changepassword").isEmpty())

        // A fresh launch reads the profile back, so the edited values must come from stored data,
        // not from the first screen's fields.
        profile = launch(ProfileActivity::class.java)
        b = profile.binding()
        assertEquals("Janet", b.provinceInput.text.toString())
        assertEquals("19104", b.postalCodeInput.text.toString())
    }

    @Test
    fun passwordChangeNeedsTheCurrentPassword() {
        val profile = launch(ProfileActivity::class.java)
        val current = profile.view<EditText>(R.id.edit_current_password)
        val new = profile.view<EditText>(R.id.edit_new_password)
        val confirm = profile.view<EditText>(R.id.edit_confirm_password)
        val save = profile.view<View>(R.id.btn_change_password)
        // New password and confirmation differ, so the form is refused locally and no request is
        // sent.
        current.setText("wrong-one"); new.setText("newpass1"); confirm.setText("newpass2")
        save.performClick()
        assertEquals(profile.getString(R.string.password_confirmation_validation), confirm.error)
        assertTrue(server.recorded("changepassword").isEmpty())
        confirm.setText("newpass1")
        save.performClick()
        TestBackend.waitFor { server.recorded("changepassword").size == 1 && ShadowToast.getLatestToast() != null }
        // The confirmation now matches, so the request goes out, and the server's refusal of the
        // wrong current password is shown as a toast.
        assertEquals("Current password is incorrect", ShadowToast.getTextOfLatestToast())
        current.setText("secret123")
        save.performClick()
        // With the current password the server accepts, a second request succeeds, and the profile
        // save endpoint is never called.
        TestBackend.waitFor { server.recorded("changepassword").size == 2 && ShadowToast.getTextOfLatestToast() == "Password changed" }
        assertTrue(server.recorded("editprofile").isEmpty())

        // Clearing the session and logging in again proves the new password was stored: the first
        // click checks the email with the server, and only then does the password field take part
        // in a second click.
        SessionPrefs.clearData()
        val login = launch(LoginActivity::class.java)
        login.view<EditText>(R.id.edit_email).setText(jane)
        login.view<View>(R.id.btn_login).performClick()
        TestBackend.waitFor { server.recorded("userEmailChecker").isNotEmpty() }
        login.view<EditText>(R.id.edit_password).setText("newpass1")
        login.view<View>(R.id.btn_login).performClick()
        // The session holding an id is the sign that the login with the new password went through.
        TestBackend.waitFor { SessionPrefs.contains("id") }
    }

    @Test
    fun notificationToggleIsStored() {
        val home = openSettings()
        val push = home.view<androidx.appcompat.widget.SwitchCompat>(R.id.switch_pushNotification)
        val email = home.view<androidx.appcompat.widget.SwitchCompat>(R.id.switch_emailNotification)
        // The initial switch states come from the signed-in account: push on, email off.
        assertTrue(push.isChecked); assertFalse(email.isChecked)
        push.performClick()
        // Each tap sends one notificationsettings request, so the count rises by one per toggle,
        // and the stored setting changes to match.
        TestBackend.waitFor { server.recorded("notificationsettings").size == 1 && SessionPrefs.getString("push_notification") == "No" }
        email.performClick()
        TestBackend.waitFor { server.recorded("notificationsettings").size == 2 && SessionPrefs.getString("email_notification") == "Yes" }
        // The server's copy of the account must agree with both the session store and the
        // switches.
        val saved = server.backend().account(jane).user
        assertEquals("No", saved.get("push_notification").asString)
        assertEquals("Yes", saved.get("email_notification").asString)
        assertEquals("No", SessionPrefs.getString("push_notification"))
        assertFalse(push.isChecked); assertTrue(email.isChecked)
    }

    @Test
    fun purchaseHistoryListsTheBookingsAndShowsOne() {
        val home = openSettings()
        // Paid bookings are those of user id "1" with a price above zero; the list screen must
        // show exactly these.
        val paid = server.backend().bookings().filter { it.userId == "1" && it.price > 0 }
        // The latest booking is the one with the greatest purchaseDate; `!!` fails if there are no
        // paid bookings.
        val latest = paid.maxByOrNull { it.purchaseDate }!!.title
        val first = home.view<TextView>(R.id.txt_issueOne)
        assertTrue(first.text.toString(), first.text.contains(latest))
        home.view<View>(R.id.txt_issueOne).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() requires exactly one HistoryInfoDialog among the fragments after the click.
        val dialog = home.supportFragmentManager.fragments.filterIsInstance<HistoryInfoDialog>().single()
        val texts = mutableListOf<String>()
        // Gathers the text of every TextView in the dialog, hidden or not, depth-first.
        fun collect(v: View) { if (v is TextView) texts += v.text.toString(); if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i)) }
        collect(dialog.requireView())
        assertTrue(texts.toString(), texts.any { it.contains(latest) })

        home.view<View>(R.id.txt_viewAll).performClick()
        val history = follow(home)
        val list = history.view<RecyclerView>(R.id.rv_history)
        // Gives the list a fixed 1000 by 2000 pixel measure and layout before its adapter is read.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(paid.size, list.adapter!!.itemCount)
    }

    @Test
    fun termsAndPrivacyShowTheServersText() {
        val home = openSettings()
        // Each settings row is paired with the title its screen shows and the heading its HTML
        // starts with.
        for ((row, title) in listOf(R.id.layout_termsOfUse to "Terms of Use", R.id.layout_privacyPolicy to "Privacy Policy")) {
            home.view<View>(row).performClick()
            val screen = follow(home)
            val web = screen.view<WebView>(R.id.webView)
            // The page is loaded asynchronously; this waits until loadDataWithBaseURL has been
            // called on the WebView.
            TestBackend.waitFor { shadowOf(web).lastLoadDataWithBaseURL != null }
            assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.startsWith("<h2>$title</h2>"))
            assertEquals(title, screen.view<TextView>(R.id.txt_title).text.toString())
        }
    }

    @Test
    fun feedbackAndSupportReachTheServerAndEmptyOnesAreRefused() {
        val home = openSettings()
        home.view<View>(R.id.layout_help).performClick()
        val feedback = follow(home)
        assertTrue(feedback is FeedbackActivity)
        val issue = feedback.view<EditText>(R.id.edit_reportIssue)
        // An empty report is refused on the field and no form is stored, which the single() below
        // also checks.
        feedback.view<View>(R.id.btn_Submit).performClick()
        assertEquals(feedback.getString(R.string.please_enter_report_issue), issue.error)
        issue.setText("The map does not load")
        feedback.view<View>(R.id.btn_Submit).performClick()
        TestBackend.waitFor { (feedback as FeedbackActivity).supportFragmentManager.fragments.any { it is ReportSuccessDialog } }
        assertEquals("The map does not load", server.backend().helpForms().single()["issue"])

        val help = launch(HelpActivity::class.java)
        help.view<View>(R.id.btn_Submit).performClick()
        // The help form checks fields in order: first name, then email format, then the issue
        // text, each refused submit showing only the next missing item.
        assertEquals(help.getString(R.string.please_enter_first_name), help.view<EditText>(R.id.edit_firstName).error)
        help.view<EditText>(R.id.edit_firstName).setText("Jane")
        help.view<EditText>(R.id.edit_lastName).setText("Doe")
        help.view<EditText>(R.id.edit_email).setText("jane@")
        help.view<View>(R.id.btn_Submit).performClick()
        assertEquals(help.getString(R.string.please_enter_valid_email), help.view<EditText>(R.id.edit_email).error)
        help.view<EditText>(R.id.edit_email).setText(jane)
        help.view<View>(R.id.btn_Submit).performClick()
        assertEquals(help.getString(R.string.please_enter_report_issue), help.view<EditText>(R.id.edit_reportIssue).error)
        // None of the refused submits may reach the server.
        assertTrue(server.recorded("support").isEmpty())
        help.view<EditText>(R.id.edit_eligible).setText("Acme Corp")
        help.view<EditText>(R.id.edit_reportIssue).setText("I was charged twice")
        help.view<View>(R.id.btn_Submit).performClick()
        // A successful send finishes the help screen, which is what this waits for.
        TestBackend.waitFor { help.isFinishing }
        val sent = server.backend().supportMessages().single()
        // The stored message must carry the typed issue and the contact details from the form.
        assertEquals("I was charged twice", sent["issue"]); assertEquals("Doe", sent["last_name"]); assertEquals(jane, sent["email"])
    }

    @Test
    fun logoutClearsTheSessionAndReturnsToLogin() {
        val home = openSettings()
        // The token is read before logout so the server can be asked afterwards whether that
        // session still exists.
        val token = SessionPrefs.getString("api_token")
        home.view<View>(R.id.btn_logOut).performClick()
        // Logout first asks for confirmation; the latest dialog is that AlertDialog and its
        // positive button confirms.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestBackend.waitFor { !SessionPrefs.contains("id") }
        assertFalse(server.backend().isSession(token))
        // After logout the home screen starts LoginActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
