/*
 * Holds one notification read from JSON, with a seen or unseen status. Its time property turns the
 * server's UTC timestamp into a local-time string for display.
 */
package com.app.globalfitanywhere.model

import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class NotificationModel(
    @SerializedName("notification_type")
    val notificationType: String? = null,

    @SerializedName("booking_title")
    val bookingTitle: String? = null,

    @SerializedName("date_time")
    val dateTime: String? = null,

    @SerializedName("inventory_id")
    val inventoryId: String? = null,

    @SerializedName("booked_date")
    val bookedDate: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("order_id")
    val orderId: String? = null,


    var status: String = "unseen"
) {

    val time: String
        get() {
            val utcFormat: SimpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // The input is read as UTC, so converting it to the default zone shifts it: 14:30:00
            // UTC on a device at UTC+2 becomes 04:30 PM.
            utcFormat.timeZone = TimeZone.getTimeZone("UTC")
            var myDate: Date? = null
            try {
                // A null dateTime returns "" straight from the getter, skipping the parse.
                myDate = utcFormat.parse(dateTime ?: return "")
            } catch (e: ParseException) {
                e.printStackTrace()
                // An unparseable timestamp yields "" instead of throwing to the caller.
                return ""
            }
            val localFormat: SimpleDateFormat =
                SimpleDateFormat("dd MMM yyyy hh:mm aa", Locale.getDefault())
            localFormat.timeZone = TimeZone.getDefault()
            return localFormat.format(myDate)
        }
}
