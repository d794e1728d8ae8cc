package app.billing

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Google Play is not on this machine: asking it for a class product must end in a Failure with a
 * message to show, and never in a purchase.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppPurchaseManagerTest {

    @Test
    fun withoutGooglePlayTheProductLookupFailsAndNothingIsBought() {
        val manager = InAppPurchaseManager(RuntimeEnvironment.getApplication())
        val results = ArrayList<PurchaseResult>()
        manager.resultLiveData.observeForever { results.add(it) }

        manager.setProductId("class_product")
        // Polls for up to 5 s. Idling the main looper delivers posted LiveData values, and the
        // sleep gives the billing connection time to answer.
        val end = System.currentTimeMillis() + 5_000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue("no result from the billing connection", results.isNotEmpty())
        // results.toString() is the message, so a failure shows what actually came back.
        assertTrue(results.toString(), results.all { it is PurchaseResult.Failure && it.message.isNotEmpty() })
        manager.release()
    }
}
