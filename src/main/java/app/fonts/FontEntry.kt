package app.fonts

import android.graphics.Typeface
import state.ValueState

/**
 * Keeps the value seen at construction so later reads of result can be compared by identity
 * against it.
 */
internal class FontEntry(private val result: ValueState<out Any?>, private val parent: FontEntry?) {
    private val value: Any? = result.value
    val typeface: Typeface
        get() {
            // Throws ClassCastException if the stored value is null or not a Typeface.
            return value as Typeface
        }

    // True when the resolved value has changed since creation, here or in a parent entry
    fun isValid(): Boolean {
        return if (result.value !== value) true else parent?.isValid() ?: false
    }
}
