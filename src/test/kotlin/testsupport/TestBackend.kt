package testsupport

import android.os.Looper
import app.data.response.RetrofitClient
import app.util.SessionPrefs
import com.app.globalfitanywhere.model.UserModel
import com.google.gson.Gson
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import java.time.Duration

/**
 * The backend stand-in for one test: a fresh server each time, on the port the first one got, so
 * the app's Retrofit client (built once, on first use) keeps reaching it.
 */
object TestBackend {
    /**
     * 0 until the first start. After that it holds the port the system chose, which every later
     * server reuses.
     */
    private var port = 0

    fun start(): BackendServer = BackendServer.start(port).also {
        port = it.port()
        // The app's Retrofit client is pointed at this server.
        RetrofitClient.baseUrl = it.baseUrl()
    }

    /** A fresh server, with [email]'s seed account signed in on the app as after its login. */
    fun signIn(email: String): BackendServer = start().also {
        val user = Gson().fromJson(it.backend().account(email).user, UserModel::class.java)
        // The token comes from the server, so the app's requests pass as this account's.
        user.accessToken = it.backend().sessionFor(email)
        SessionPrefs.saveUser(user)
    }

    /**
     * Runs the main looper until [done] holds: network replies arrive there from other threads.
     * A [step] also moves the looper's clock on each round, for screens that lay out as time passes.
     */
    fun waitFor(timeoutMs: Long = 30_000, step: Duration = Duration.ZERO, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            // The deadline is checked only while done() is false, so a true result returns at
            // once.
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
            // With Duration.ZERO only tasks already due run; the clock stays put.
            shadowOf(Looper.getMainLooper()).idleFor(step)
        }
    }
}
