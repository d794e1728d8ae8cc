/*
 * Runs the app's opening screens against a local BackendServer and reports what they show. It
 * starts the server on a free port and points RetrofitClient at it before any activity exists, so
 * the screens' requests reach that server. SplashActivity is run through its lifecycle, then the
 * main looper's clock is moved on two seconds so delayed work posted by the splash can run. If the
 * splash started another activity, that one is built from the same intent and shown as well. show
 * prints each screen's visible non-blank texts and draws the window into a PNG.
 */
package com.app.globalfitanywhere.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.data.response.RetrofitClient
import com.app.globalfitanywhere.view.activity.SplashActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendServer

/**
 * Starts the app as a phone would, under Robolectric (not part of `mvn test`; run it with
 * `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`): the stand-in backend,
 * then the manifest's launcher activity, following each screen it opens; prints what each screen
 * shows and saves a picture of it in target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // Port 0 lets the server pick any free port; its actual address is then read back through
        // baseUrl().
        val server = BackendServer.start(0)
        // Must be set before the first activity is built, since that activity's requests use this
        // base URL.
        RetrofitClient.baseUrl = server.baseUrl()
        try {
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            show(activity)
            // Advances the paused main looper by two seconds of virtual time, running tasks posted
            // with delays up to that point.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // Reading nextStartedActivity removes the intent from the shadow's queue; null means
            // the splash started nothing within those two seconds.
            val next = shadowOf(activity).nextStartedActivity
            if (next != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                // The started intent is passed on so its extras reach the next activity.
                activity = Robolectric.buildActivity(type, next).setup().get()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                show(activity)
            }
        } finally {
            // In finally so the server's port is released even when a screen throws.
            server.stop()
        }
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        println("== ${activity.javaClass.simpleName}")
        texts(root).forEach { println("   $it") }
        // Width and height are raised to at least 1 because Bitmap.createBitmap rejects a zero
        // size, which a decor view that was never laid out would have.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Named by the activity's simple class name, so a later run overwrites the same picture;
        // mkdirs creates target/screens if it is missing.
        val file = File("target/screens/${activity.javaClass.simpleName}.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   picture: $file")
    }

    /**
     * Depth-first and in child order: a view that is not VISIBLE is skipped with its whole
     * subtree, and blank or null text is dropped. For example, a visible group holding the texts
     * "Hi" and " " yields only ["Hi"].
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
