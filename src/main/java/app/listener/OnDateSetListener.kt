package app.listener

import java.util.Calendar

/**
 * Told the date that was picked.
 */
interface OnDateSetListener {
    /**
     * Called once a date is picked, with that date in calendar.
     */
    fun onDateSet(calendar: Calendar)
}
