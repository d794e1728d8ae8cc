/*
 * Verifies every layout known to the generated data-binding mapper, then checks one item layout
 * end to end. The first test reads the mapper's private layout lookup by reflection and walks it
 * one entry at a time. For each entry it inflates the layout twice, once plainly and once through
 * DataBindingUtil. It checks that the mapper turns the plain view into the same binding class,
 * then that every final View-typed field on the binding is filled in. Failures are collected for
 * all layouts and reported together, and the second test binds a notification model and reads the
 * resulting texts.
 */
package app.binding2

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.util.SparseIntArray
import com.app.globalfitanywhere.DataBinderMapperImpl
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.NotificationModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    // a fragment activity: some layouts hold a FragmentContainerView
    private val context = Robolectric.buildActivity(AppCompatActivity::class.java)
        .create().get().apply { setTheme(R.style.AppTheme) }

    /**
     * Passing a parent lets the layout's root resolve its layout params, while attachToRoot false
     * keeps the returned binding rooted at the layout itself rather than at the throwaway
     * FrameLayout.
     */
    private fun inflate(layout: Int): ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), layout, FrameLayout(context), false)

    @Test
    fun everyMappedLayoutInflatesToItsBindingWithItsViewsBound() {
        val lookup = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        // Pins the exact number of mapped layouts, so adding or removing a bound layout makes this
        // fail until the count is changed.
        assertEquals(92, lookup.size())
        val mapper = DataBinderMapperImpl()
        val problems = ArrayList<String>()
        // Each layout is tried on its own: catching Throwable also catches AssertionError, so one
        // bad layout is recorded and the loop goes on to the rest.
        for (i in 0 until lookup.size()) try {
            val layout = lookup.keyAt(i)
            val name = context.resources.getResourceEntryName(layout)
            val plain = LayoutInflater.from(context).inflate(layout, FrameLayout(context), false)
            val binding = inflate(layout)
            // The layout's resource name is the failure message; the `!!` turns a null result from
            // the mapper into an exception that is recorded like any other problem.
            assertEquals(name, mapper.getDataBinder(null, plain, layout)!!.javaClass, binding.javaClass)
            var type: Class<*>? = binding.javaClass
            // Walks from the concrete binding class up to, but not into, ViewDataBinding, so
            // fields declared on both the generated subclass and its abstract parent are checked.
            while (type != ViewDataBinding::class.java) {
                for (field in type!!.declaredFields) {
                    // Only final fields whose type is a View are checked, since those hold the
                    // views bound at construction; variable fields and non-view fields are
                    // skipped.
                    if (Modifier.isFinal(field.modifiers) && View::class.java.isAssignableFrom(field.type)) {
                        field.isAccessible = true
                        assertNotNull("$name: ${field.name}", field.get(binding))
                    }
                }
                type = type.superclass
            }
        } catch (e: Throwable) {
            // The name is looked up again because `layout` and `name` live inside the try block;
            // if the failure came from getResourceEntryName itself, this line throws too.
            problems += "${context.resources.getResourceEntryName(lookup.keyAt(i))}: $e"
        }
        // The message joins every recorded problem one per line, so a single failing run shows all
        // broken layouts at once.
        assertEquals(problems.joinToString("\n"), 0, problems.size)
    }

    @Test
    fun aBoundNotificationShowsItsTextAndTime() {
        // The cast fails with ClassCastException if this layout's binding class is anything other
        // than ForegroundItemBinding.
        val binding = inflate(R.layout.item_notifications) as ForegroundItemBinding
        binding.setNotification(NotificationModel(message = "Yoga at 9 was cancelled", dateTime = "2026-12-12 10:00:00"))
        // Applies the new variable right away; without this the pending binding has not run yet
        // and the text views still hold their previous text.
        binding.executePendingBindings()
        assertEquals("Yoga at 9 was cancelled", binding.txtDescription.text.toString())
        // The title's exact wording is not checked, only that binding the model put some text
        // there.
        assertTrue((binding.txtTitle as TextView).text.isNotEmpty())
    }
}
