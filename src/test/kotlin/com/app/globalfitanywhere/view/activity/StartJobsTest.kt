/*
 * Robolectric tests that drive the app's entry screens (splash routing, the background-location
 * prompt, welcome, login and forgot/reset password) against a stub backend started before each
 * test and stopped after it. Each test launches activities, clicks their views, runs the main
 * looper for delayed work and then checks which activity was started next. Network results arrive
 * asynchronously, so tests poll with TestBackend.waitFor on the requests the server recorded or on
 * SessionPrefs. Links from emails are resolved through the package manager before launch, so the
 * manifest decides which activity handles them.
 */
package com.app.globalfitanywhere.view.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.binding2.DialogForgotPasswordBinding
import app.dialogs.ForgotPasswordDialog
import app.dialogs.ResetPasswordDialog
import app.dialogs.ResetPasswordSuccessDialog
import app.util.SessionPrefs
import com.app.globalfitanywhere.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import testsupport.TestBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    /**
     * Replaced for every test by startBackend; tests read recorded(name) to see whether an
     * endpoint was called and how often, and backend() to read or check account and session state.
     */
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = TestBackend.start()
    }

    @After
    fun stopBackend() = server.stop()

    /**
     * setup() takes the activity through create, start and resume, so its views and click
     * listeners are ready when this returns; a null intent launches it with no extras or data.
     */
    private fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /**
     * Each call removes one intent from the shadow's queue of started activities, so two clicks
     * need two calls; returns null when nothing was started.
     */
    private fun nextStarted(activity: Activity): String? =
        shadowOf(activity).nextStartedActivity?.component?.className

    /**
     * The cast to T is unchecked, so asking for the wrong view type fails with ClassCastException
     * where the result is used.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /** Opens [link] as a tap on it in an email does: the one activity that the package manager resolves it to. */
    private fun open(link: String): Activity {
        // CATEGORY_BROWSABLE makes only activities whose link filters allow browser launches
        // match.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val app = RuntimeEnvironment.getApplication()
        // single() fails the test when no activity or more than one activity claims the link.
        val target = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo.name
        // setClassName makes the intent explicit for the resolved activity while keeping the
        // action, category and link data.
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(target) as Class<Activity>, intent.setClassName(app, target))
    }

    /**
     * The four steps share state and must stay in this order: no link and no "id" leads to
     * welcome, a link carrying emailId leads to login, a saved "id" leads to the location prompt,
     * and granting background location then leads home.
     */
    @Test
    fun splashRoutesByLinkAndSession() {
        var splash = launch(SplashActivity::class.java)
        // Splash routes only after a delay; advancing the looper clock by two seconds lets that
        // delayed step run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(WelComeActivity::class.java.name, nextStarted(splash))

        splash = open("https://globalfitanywhere.example/open?emailId=jane@example.com") as SplashActivity
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(LoginActivity::class.java.name, nextStarted(splash))
        // This LoginActivity is launched without the link's intent, yet it must show the email, so
        // the address has to survive between launches.
        val login = launch(LoginActivity::class.java)
        assertEquals("jane@example.com", login.view<EditText>(R.id.edit_email).text.toString())

        // "id" stays saved for the last step, which differs only in the granted permission.
        SessionPrefs.saveString("id", "1")
        splash = launch(SplashActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(BackgroundLocationActivity::class.java.name, nextStarted(splash))

        shadowOf(RuntimeEnvironment.getApplication() as Application)
            .grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        splash = launch(SplashActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(HomeActivity::class.java.name, nextStarted(splash))
    }

    @Test
    fun backgroundLocationAsksOrGoesOnHome() {
        val screen = launch(BackgroundLocationActivity::class.java)
        screen.view<View>(R.id.btn_turn_on).performClick()
        // Turning it on must request exactly one permission, background location.
        assertEquals(Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            shadowOf(screen).lastRequestedPermission.requestedPermissions.single())
        screen.view<View>(R.id.btn_no_thanks).performClick()
        assertEquals(HomeActivity::class.java.name, nextStarted(screen))
    }

    @Test
    fun welcomeOpensRegistrationAndLogin() {
        val welcome = launch(WelComeActivity::class.java)
        welcome.view<View>(R.id.btn_get_started).performClick()
        assertEquals(RegistrationActivity::class.java.name, nextStarted(welcome))
        welcome.view<View>(R.id.txt_sign_up).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted(welcome))
    }

    /**
     * An empty field and "jane@" must both fail locally, with no userEmailChecker call; only a
     * valid address reaches the server, and only after that check is the password submitted.
     */
    @Test
    fun loginChecksTheEmailThenThePassword() {
        val login = launch(LoginActivity::class.java)
        val email = login.view<EditText>(R.id.edit_email)
        val password = login.view<EditText>(R.id.edit_password)
        val submit = login.view<View>(R.id.btn_login)

        submit.performClick()
        assertEquals(login.getString(R.string.please_enter_valid_email), email.error)
        email.setText("jane@")
        submit.performClick()
        assertEquals(login.getString(R.string.please_enter_valid_email), email.error)
        assertTrue(server.recorded("userEmailChecker").isEmpty())

        email.setText("jane@example.com")
        submit.performClick()

        TestBackend.waitFor { server.recorded("userEmailChecker").isNotEmpty() }
        password.setText("wrong-password")
        submit.performClick()
        // Waits for both the single login request and its toast, because the toast shows after the
        // response.
        TestBackend.waitFor { server.recorded("login").size == 1 && ShadowToast.getLatestToast() != null }
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast())
        assertTrue(!SessionPrefs.contains("id"))

        password.setText("secret123")
        submit.performClick()
        TestBackend.waitFor { SessionPrefs.contains("id") }
        // The token saved in api_token must be one the backend recognises as a live session.
        assertTrue(server.backend().isSession(SessionPrefs.getString("api_token")))
        assertEquals(BackgroundLocationActivity::class.java.name, nextStarted(login))
    }

    @Test
    fun aUniversalAccountGoesToTheHostedLogin() {
        val login = launch(LoginActivity::class.java)
        login.view<EditText>(R.id.edit_email).setText("husk@example.com")
        login.view<View>(R.id.btn_login).performClick()
        // Auth0 is a host this machine lacks: the login runs up to it and reports that no browser can open it
        TestBackend.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The password field stays hidden and no login request is sent for this account.
        assertEquals(View.GONE, login.view<View>(R.id.txtInput_password).visibility)
        assertTrue(server.recorded("login").isEmpty())
    }

    @Test
    fun forgotThenResetThePassword() {
        var login: FragmentActivity = launch(LoginActivity::class.java)
        login.view<View>(R.id.txt_forgot_password).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() also confirms that the tap added no other fragment.
        val forgot = login.supportFragmentManager.fragments.single() as ForgotPasswordDialog
        val titles = DataBindingUtil.getBinding<DialogForgotPasswordBinding>(forgot.requireView())!!
        assertEquals(forgot.getString(R.string.forgot_password_title), titles.titleText.text)
        forgot.requireView().findViewById<EditText>(R.id.edit_email).setText("jane@example.com")
        clickButton(forgot, R.string.action_save)
        // The dialog must both send forgotpassword and remove itself before the reset link is
        // opened.
        TestBackend.waitFor { server.recorded("forgotpassword").isNotEmpty() && !forgot.isAdded }

        // The link comes from the backend's account record, so the reset is tied to the account
        // that asked for it.
        login = open(server.backend().account("jane@example.com").resetLink()) as LoginActivity
        shadowOf(Looper.getMainLooper()).idle()
        val reset = login.supportFragmentManager.fragments.single() as ResetPasswordDialog
        val confirm = reset.requireView().findViewById<EditText>(R.id.edit_confirm_password)
        reset.requireView().findViewById<EditText>(R.id.edit_new_password).setText("newpass1")
        confirm.setText("newpass2")
        clickButton(reset, R.string.action_ok)
        // Mismatched passwords ("newpass1" against "newpass2") set an error on the confirm field
        // and send nothing.
        assertEquals(login.getString(R.string.please_enter_valid_password), confirm.error)
        assertTrue(server.recorded("resetpassword").isEmpty())
        confirm.setText("newpass1")
        clickButton(reset, R.string.action_ok)
        TestBackend.waitFor { login.supportFragmentManager.fragments.any { it is ResetPasswordSuccessDialog } }
        assertEquals("newpass1", server.backend().account("jane@example.com").password)
    }

    /**
     * Searches the dialog's views depth-first in child order and clicks the first Button whose
     * text equals the string resource; the test fails with the label in its message when no button
     * matches.
     */
    private fun clickButton(dialog: DialogFragment, text: Int) {
        val label = dialog.getString(text)
        fun find(v: View): View? = if (v is android.widget.Button && v.text == label) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val button = find(dialog.requireView())
        assertNotNull("no button '$label'", button)
        button!!.performClick()
    }
}
