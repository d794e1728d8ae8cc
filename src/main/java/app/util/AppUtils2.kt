package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.base.BaseActivity
import com.app.globalfitanywhere.model.ItemModel
import com.app.globalfitanywhere.view.activity.BackgroundLocationActivity
import com.app.globalfitanywhere.view.activity.HomeActivity
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.prolificinteractive.materialcalendarview.CalendarDay
import pub.devrel.easypermissions.EasyPermissions
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

object AppUtils2  {






    // ----------------------------------------------------------------
// intention: Network connectivity
// ----------------------------------------------------------------

/**
 * Returns `true` when the device has an active Wi-Fi or cellular connection.
 *
 * Returns `false` when the ConnectivityManager is unavailable.
 *
 * @param context Activity/application context.
 */
fun isNetworkAvailable(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // A null manager means connectivity cannot be checked, which is treated as offline.
        if (cm == null) return false

        val network = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(network) ?: return false

        // Only Wi-Fi and cellular count; other transports such as Ethernet or VPN-only report
        // false.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            else -> false
        }
    } else {
        if (cm == null) return false

        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.let {
            // Other legacy network types, such as Ethernet, report false.
            it.type == ConnectivityManager.TYPE_WIFI ||
                it.type == ConnectivityManager.TYPE_MOBILE
        } ?: return false
    }
}

// ----------------------------------------------------------------
// intention: Keyboard helpers
// ----------------------------------------------------------------

/**
 * Hides the soft keyboard for the given [activity].
 *
 * @param activity The host activity.
 */
fun hideKeyboard(activity: Activity) {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With no focused view a throwaway View is used; its window token is null, so the hide request
    // may have no effect.
    val view = activity.currentFocus ?: View(activity)
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

// ----------------------------------------------------------------
// intention: Snack / Toast
// ----------------------------------------------------------------

/**
 * Shows a Material [Snackbar] with the given [msg].
 *
 * @param view The root view used to anchor the Snackbar.
 */
fun showSnackbar(view: View, msg: String?) {
    Snackbar.make(view, msg.toString(), Snackbar.LENGTH_LONG).show()
}

fun showToast(context: Context?, msg: String?) {
    Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
}

// ----------------------------------------------------------------
// intention: HTML / text helpers
// ----------------------------------------------------------------

/**
 * Parses an HTML string into a [Spanned] using the appropriate API level.
 *
 * @param html The raw HTML string.
 * @return A [Spanned] representation of [html].
 */
@SuppressLint("ObsoleteSdkInt")
fun parseHtml(html: String): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(html)
    }
}

/**
 * Opens a URL with a matching app. Does nothing if no app can handle it.
 *
 * @param activity The host activity.
 * @param url      The URL to open.
 */
fun openUrl(activity: Activity, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // Without this check startActivity throws when no installed app handles the URL.
    if (intent.resolveActivity(activity.packageManager) != null) {
        activity.startActivity(intent)
    }
}

// ----------------------------------------------------------------
// intention: Password masking
// ----------------------------------------------------------------

/**
 * Sets the custom masking transformation on [editText].
 *
 * @param editText The password [EditText] to mask.
 */
fun maskPassword(editText: EditText) {
    editText.transformationMethod = PasswordTransformationMethod()
}

/**
 * Debug logging hook; currently does nothing.
 *
 * @param message Message to write.
 */
fun logMessage(message: String) {
}

/**
 * Formats a float string with at most two decimal places.
 *
 * @param amount The value to format.
 */
fun removeDecimalFormat(amount: String): String {
    var result = amount
    try {
        // "#.##" drops trailing zeros, so "12.50" becomes "12.5" and "3.00" becomes "3";
        // non-numeric input is returned unchanged.
        val df = DecimalFormat("#.##")
        result = df.format(java.lang.Float.valueOf(amount))
    } catch (e: Exception) {
        logMessage("removeDecimalFormat : " + e.message)
    }
    return result
}

fun ResetValueForReload() {
    // Resets the geofence flag and marks today, calendar and booking screens to reload on next
    // use.
    SessionPrefs.saveInt("isGeoFence", 0)
    SessionPrefs.saveString("TodayWorkoutReload", "Yes")
    SessionPrefs.saveString("CalenderReload", "Yes")
    SessionPrefs.saveString("BookReload", "Yes")
}

/**
 * Shows [dialog] tagged by its class name, first removing any fragment already shown under that tag.
 *
 * @param supportFragmentManager The fragment manager to use.
 * @param dialog The dialog to show.
 */
fun showDialog(supportFragmentManager: FragmentManager, dialog: DialogFragment) {
    val fragmentTransaction = supportFragmentManager.beginTransaction()
    val prev = supportFragmentManager.findFragmentByTag(dialog.javaClass.name)
    if (prev != null) {
        // The old dialog is removed in the same transaction that shows the new one, so two dialogs
        // under this tag are not shown together.
        fragmentTransaction.remove(prev)
    }
    // The class name is the tag, so only one dialog of each class is kept at a time.
    dialog.show(fragmentTransaction, dialog.javaClass.name)
}

/**
 * Starts an activity with the shared transition only when the context can be cast to [BaseActivity]. Prints a [ClassCastException] otherwise.
 *
 * @param requireActivity The context to start from.
 * @param intent The intent to start.
 */
fun startActivitySafely(requireActivity: Context?, intent: Intent) {
    try {
        (requireActivity as BaseActivity).startActivityWithTransition(intent)
    } catch (e: ClassCastException) {
        e.printStackTrace()
    }
}

/**
 * Formats the current date and time.
 *
 * @param format Date or time pattern.
 * @return Date text in the requested format.
 */
fun getCurrentDate(format: String): String {
    val calendar = Calendar.getInstance()
    val dateFormat = SimpleDateFormat(format, Locale.getDefault())
    return dateFormat.format(calendar.time)
}

/**
 * Formats a float string with exactly two decimal places.
 *
 * @param amount The value to format.
 */
fun twoDecimalPlaceFormat(amount: String): String {
    var amount: String = amount
    try {
        // "0.00" always shows two decimals, so "3" becomes "3.00"; the value passes through a
        // Float, so long inputs can lose precision.
        val df = DecimalFormat("0.00")
        amount = df.format(java.lang.Float.valueOf(amount))
    } catch (e: Exception) {
        logMessage("removeDecimalFormat : " + e.message)
    }
    return amount
}

/**
 * On Android 10 and later, starts BackgroundLocationActivity unless background location is granted; otherwise goes to HomeActivity.
 *
 * @param context Android context used by the helper.
 */
fun checkBackgroundLocationForGeofencing(context: BaseActivity) {
    // The background location permission exists separately only from Android 10, so older versions
    // go straight to the home screen.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        if (!hasBackgroundLocationPermission(context)) {
            val intent = Intent(context, BackgroundLocationActivity::class.java)
            // NEW_TASK with CLEAR_TASK clears the existing task, so back does not return to the
            // calling screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivityWithTransition(intent)
        } else {
            gotoMain(context)
        }
    } else {
        gotoMain(context)
    }
}

/**
 * Checks whether Google Maps is installed on the device.
 *
 * @param context Android context used by the helper.
 */
fun isGoogleMapsInstalled(context: Context): Boolean {
    try {
        // Throws NameNotFoundException when the package is absent; on Android 11 and later package
        // visibility rules can also make an installed package look absent.
        context.packageManager.getApplicationInfo("com.google.android.apps.maps", 0)
        return true
    } catch (e: PackageManager.NameNotFoundException) {
        return false
    }
}

/**
 * Converts a date or time from one text format to another.
 *
 * @param inputPattern  Pattern of [inputDate].
 * @param outputPattern Pattern of the result.
 * @param inputDate     Date or time text to convert.
 * @return Converted text, or an empty string when [inputDate] cannot be parsed.
 */
fun formatDate(inputPattern: String, outputPattern: String, inputDate: String): String {
    val inputFormat = SimpleDateFormat(inputPattern, Locale.getDefault())
    val outputFormat = SimpleDateFormat(outputPattern, Locale.getDefault())

    // This initial value is never returned; on a parse failure the catch returns an empty string
    // instead.
    var date = Date()

    return try {
        date = inputFormat.parse(inputDate)
        outputFormat.format(date)
    } catch (e: ParseException) {
        e.printStackTrace()
        ""
    }
}

/**
 * Parses a date in "MMM dd, yyyy" form, falling back to now when it cannot be parsed.
 *
 * @param date Date text.
 */
fun parseDisplayDate(date: String): Date {
    logMessage(date)
    val format = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
    // Falling back to now hides bad input: callers cannot tell a failed parse from today's date.
    return try {
        format.parse(date)
    } catch (e: ParseException) {
        e.printStackTrace()
        Date()
    }
}

/**
 * Formats a date as weekday, month and day.
 *
 * @param date Date to format.
 */
fun formatWeekDay(date: Date): String {
    val simpleDateFormat = SimpleDateFormat("EEEE, MMM d", Locale.getDefault())
    return simpleDateFormat.format(date)
}

/**
 * Converts a yyyy-MM-dd date into "MMM dd, yyyy" form.
 *
 * @param date Date text.
 */
fun formatServerDate(date: String): String {
    return formatDate("yyyy-MM-dd", "MMM dd, yyyy", date)
}

/**
 * Parses a yyyy-MM-dd date, falling back to now when it cannot be parsed.
 *
 * @param date Date text.
 */
fun parseServerDate(date: String?): Date {
    val simpleFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return try {
        // A null or unparseable date both fall back to the current date and time, not to midnight.
        simpleFormat.parse(date)
    } catch (e: Exception) {
        e.printStackTrace()
        Date()
    }
}

/**
 * Returns whether more than 30 minutes have passed since the given date and time.
 *
 * @param bookingDate Appointment date as yyyy-MM-dd.
 * @param time        Appointment time.
 */
fun isTimeLessThenThritMinutes(bookingDate: String, time: String): Boolean {
    val currentCal = Calendar.getInstance()

    val futureCal = Calendar.getInstance()

    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    try {
        // The combined text must match "yyyy-MM-dd HH:mm:ss", for example "2020-01-05 14:30:00"; a
        // time without seconds fails to parse.
        futureCal.timeInMillis = dateFormat.parse(bookingDate + " " + time).time
        // The 30 minutes are added to the booking time, so this returns true only once now is more
        // than 30 minutes past the booking. If parsing fails, futureCal stays at roughly now plus
        // nothing added, so the result is false.
        futureCal.add(Calendar.MINUTE, 30)
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    return futureCal.timeInMillis < currentCal.timeInMillis

}

/**
 * Returns the whole hours from now until the item's booking date and time.
 *
 * @param itemModel Calendar or appointment item model.
 */
fun getHoursUntilBooking(itemModel: ItemModel): Long {
    // Locale.ENGLISH keeps the parse independent of the device locale; a bookingDate or time that
    // does not match throws ParseException to the caller, since nothing here catches it.
    val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        .parse(itemModel.bookingDate + " " + itemModel.time)
    val currentDate = Date()
    // Integer division truncates toward zero, so 90 minutes ahead gives 1 and 90 minutes in the
    // past gives -1; 59 minutes either way gives 0.
    return (date.time - currentDate.time) / (1000 * 60 * 60)
}

/**
 * Logs an event to Firebase Analytics.
 *
 * @param context   Android context used by the helper.
 * @param eventName Event name.
 * @param bundle    Optional event parameters.
 */
fun logFirebaseEvent(context: Context, eventName: String, bundle: Bundle? = null) {
    // A null bundle logs the event without parameters.
    FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
}

/**
 * Returns whether [clientCode] fully matches [regex].
 *
 * @param regex      Regular expression to match.
 * @param clientCode Text to check.
 * @return true when regex conditions are met.
 */
fun matchRegEx(regex: String, clientCode: String): Boolean {
    // matches() needs the whole text to match, not just a part; an invalid regex throws
    // PatternSyntaxException.
    return Pattern.compile(regex).matcher(clientCode).matches()
}

/**
 * Converts a "MMM dd, yyyy" date into yyyy-MM-dd form.
 *
 * @param date Date text from the app.
 * @return Date text in server date format.
 */
fun formatBirthday(date: String): String {
    return formatDate("MMM dd, yyyy", "yyyy-MM-dd", date)
}

/**
 * Formats 24-hour time text into 12-hour form.
 *
 * @param timeToFormat Time text in 24-hour format.
 * @return Time text in 12-hour format, or an empty string when null or invalid.
 */
fun formatTime(timeToFormat: String?): String {
    // The output uses "hh:mm aa", so "14:05:00" becomes "02:05 PM" in an English locale; input
    // without seconds gives an empty string.
    return timeToFormat?.let { formatDate("HH:mm:ss", "hh:mm aa", it) } ?: ""
}

/**
 * Formats a yyyy-MM-dd date into weekday form.
 *
 * @param timeToFormat Date text.
 * @return Weekday date text, or an empty string when null or invalid.
 */
fun formatTimeForWeekDaysCal(timeToFormat: String?): String {
    return timeToFormat?.let { formatDate("yyyy-MM-dd", "EEEE, MMM d", it) } ?: ""
}

/**
 * Builds a Calendar from date text using the supplied or default pattern; keeps the current time when parsing fails.
 *
 * @param dateString Date or date-time text.
 * @param pattern    Date or time pattern.
 * @return Calendar date value.
 */
fun dateToCalender(dateString: String?, pattern: String = "yyyy-MM-dd"): Calendar {
    val calendar1 = Calendar.getInstance()
    try {
        val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        // Any failure, including a null dateString, is caught, so the returned calendar then holds
        // the current date and time.
        val date = dateFormat.parse(dateString)
        calendar1.time = date
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return calendar1
}

/**
 * Formats [calendar] with [pattern].
 *
 * @param calendar Calendar instance.
 * @param pattern  Date or time pattern.
 */
fun calenderToDate(calendar: Calendar, pattern: String): String {
    val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
    return dateFormat.format(calendar.time)
}

/**
 * Returns a list of calendar dates from start to end inclusive.
 *
 * @param startDate First date of the range.
 * @param endDate Last date of the range.
 */
fun getDaysBetweenDates(startDate: CalendarDay, endDate: CalendarDay): List<CalendarDay> {
    val dates = ArrayList<CalendarDay>()
    val startRange = startDate.calendar
    val endRange = endDate.calendar
    // store each date and advance the start date until it passes the end date
    while (!startRange.after(endRange)) {
        val date1 = CalendarDay.from(startRange)
        dates.add(date1)
        startRange.add(Calendar.DAY_OF_MONTH, 1)
    }

    return dates
}

/**
 * Returns the default time zone's current offset from UTC in seconds.
 */

fun getTimeZoneOffSet():String
{

    val defaultTimeZone = TimeZone.getDefault()
    // The offset is taken for the current instant, so it can differ across a daylight-saving
    // change from the value for another date.
    val defaultOffset: Int = defaultTimeZone.getOffset(Calendar.getInstance().timeInMillis)
    // A zone west of UTC gives a negative value, for example UTC-05:00 gives "-18000"; the offset
    // includes daylight saving at the current instant.
    val timeZoneOffsetSeconds = TimeUnit.MILLISECONDS.toSeconds(defaultOffset.toLong()).toString()
    return  timeZoneOffsetSeconds
}


private fun gotoMain(context: BaseActivity) {
    val intent = Intent(context, HomeActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    context.startActivityWithTransition(intent)
}

/**
 * Returns whether the background location permission is granted.
 *
 * @param context Android context used by the helper.
 * @return true when background location is already granted.
 */
fun hasBackgroundLocationPermission(context: Context): Boolean {
    return EasyPermissions.hasPermissions(context, "android.permission.ACCESS_BACKGROUND_LOCATION")
}
}
