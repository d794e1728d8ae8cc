/*
 * Starts under the application class the manifest names and checks that the session store can save
 * and read back a value right away, and that BaseApp.getInstance returns the same object for the
 * same application on repeated calls.
 */
package com.app.globalfitanywhere

import app.util.SessionPrefs
import com.app.globalfitanywhere.baseclass.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun theManifestsApplicationStartsTheSessionStoreAndKeepsOneContainer() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is BaseApp)
        // A save followed by a read of the same key must round-trip.
        SessionPrefs.saveString("api_token", "t0k3n")
        assertEquals("t0k3n", SessionPrefs.getString("api_token"))
        assertSame(BaseApp.getInstance(app), BaseApp.getInstance(app))
    }
}
