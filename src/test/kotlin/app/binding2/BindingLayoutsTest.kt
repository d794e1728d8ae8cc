package app.binding2

import android.app.Application
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.globalfitanywhere.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import java.io.File

/**
 * Every app layout that carries a data-binding root tag inflates through DataBindingUtil into its
 * binding class, and a first binding pass with no variables set runs without error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {

    @Test
    fun everyBoundLayoutInflatesToItsBinding() {
        // an activity's inflater, so fragment containers in the layouts can create their fragments
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val names = File("src/main/res/layout").listFiles()!!
            .filter { !it.name.endsWith("_gain.xml") && it.readText().contains("android:tag=\"layout/") }
            .map { it.name.removeSuffix(".xml") }
            .sorted()
        val failures = ArrayList<String>()
        for (name in names) {
            val id = R.layout::class.java.getField(name).getInt(null)
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    activity.layoutInflater, id, FrameLayout(activity), false
                )
                if (binding == null) failures.add("$name: no binding") else binding.executePendingBindings()
            } catch (e: Throwable) {
                failures.add("$name: $e" + generateSequence(e.cause) { it.cause }.joinToString { " <- $it" })
            }
        }
        assertEquals("", failures.joinToString("\n"))
        assertTrue(names.size >= 92)
    }
}
