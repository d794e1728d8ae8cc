/*
 * Extension helpers used across the app: shifting a calendar by one week, reshaping a date string
 * with a fallback to the input, launching an activity with a slide animation, and clamping doubles
 * at zero.
 */
package app.util

import android.content.Context
import android.content.Intent
import com.app.globalfitanywhere.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Utility function to add one week to a Calendar instance
 */
fun Calendar.plusOneWeek(): Calendar {
    // The receiver is left untouched. The copy takes only its instant and uses the default time
    // zone and locale.
    val newCalendarInstance = Calendar.getInstance()
    newCalendarInstance.timeInMillis = timeInMillis
    newCalendarInstance.add(Calendar.WEEK_OF_MONTH, 1)
    return newCalendarInstance
}

/**
 * Utility function to reformat a locale date string
 */
fun String.reformatDate(
    inFormat: String,
    outFormat: String
): String {
    val input = SimpleDateFormat(
        inFormat,
        Locale.getDefault()
    )

    val output = SimpleDateFormat(
        outFormat,
        Locale.getDefault()
    )

    // If the input cannot be parsed, or parsing returns null, the original string comes back
    // unchanged.
    return try {
        val date = input.parse(this)
        date?.let {
            output.format(it)
        } ?: this
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}

fun Intent.startSlideActivity(
    context: Context,
    addFlag: Boolean = true
) {

    if (addFlag) {
        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    // The context must be an AppCompatActivity or the cast throws. The transition applies to the
    // launch just made.
    context.startActivity(this)
    (context as androidx.appcompat.app.AppCompatActivity).overridePendingTransition(
        R.anim.slide_in_right,
        R.anim.slide_out_left
    )
}

/**
 * NaN also maps to 0.0, because the comparison with 0.0 fails.
 */
fun Double.clampNonNegative(): Double = if (this > 0.0) this else 0.0
