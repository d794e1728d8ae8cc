/*
 * Data binding adapters that layouts reference by attribute name. They load images through Glide,
 * toggle visibility, and fill labels and buttons for a class or booking ItemModel. Most item
 * adapters branch on classType and typeId, with typeId 4 given its own time text, day-count
 * duration, date range and button label. Time and HTML formatting go to AppUtils2, and yyyy-MM-dd
 * dates are reshaped to MM/dd through reformatDate. The JvmName lets Java call these as static
 * methods of ViewBindings.
 */
@file:JvmName("ViewBindings")

package app.util

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.globalfitanywhere.R
import com.app.globalfitanywhere.model.ClassType
import com.app.globalfitanywhere.model.ItemModel
import com.app.globalfitanywhere.model.PhotoModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import java.util.concurrent.TimeUnit

/**
 * A collection of top-level binding adapter functions.
 *
 * Each function in this file requires @BindingAdapter
 * annotation in order for it to work properly in the XML layout
 */

// ==============================
// ImageView bindings
// ==============================
@BindingAdapter("loadImage")
fun ImageView.loadImage(imageUrl: String?) {
    // The placeholder is set through applyDefaultRequestOptions, which sets defaults on the
    // request manager for this context rather than on this one load.
    Glide.with(context)
        .applyDefaultRequestOptions(
            RequestOptions()
                .placeholder(R.drawable.ic_default)
        )
        .load(imageUrl)
        .into(this)
}

@BindingAdapter("loadRounded")
fun ImageView.loadRoundedImage(imageUrl: String?) {
    // Glide's RoundedCorners takes its radius in pixels, so the corners do not scale with density.
    // RESOURCE caches the transformed image, not the source.
    Glide.with(context)
        .applyDefaultRequestOptions(
            RequestOptions()
                .transform(RoundedCorners(5))
                .placeholder(R.drawable.ic_default)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        )
        .load(imageUrl)
        .into(this)
}

// ==============================
// Visibility bindings
// ==============================
@BindingAdapter("setVisibleOrGone")
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("setVisibleOrInvisible")
fun View.setVisibleOrInvisible(visible: Boolean) {
    // Unlike GONE, INVISIBLE keeps the view's space in the layout.
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

// ==============================
// Active class list visibility binding adapters
// ==============================
// Shows "View Details" for in-person classes and "Join Now" for Mindbody livestreams that have a streaming link
@BindingAdapter("bindActionButton")
fun MaterialButton.bindActionButton(item: ItemModel?) {
    // A null item fails both checks and hides the button. The livestream check is an exact,
    // case-sensitive string match.
    if (item?.classType == ClassType.person) {
        visibility = View.VISIBLE
        text = context.getString(R.string.view_details)

    } else if (item?.classType == ClassType.virtual &&
        item.inventoryType == "Livestream:Mindbody" &&
        !item.virtualStreamingLink.isNullOrEmpty()
    ) {
        visibility = View.VISIBLE
        text = context.getString(R.string.join_now)

    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("bindPhotoVisibility")
fun ImageView.bindPhotoVisibility(photo: PhotoModel?) {
    // This adapter hides the view when there is no photo URL and shows it whenever a photo URL
    // is present.
    if (photo == null || TextUtils.isEmpty(photo.photoUrl)) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
    }
}

@BindingAdapter("bindVirtualVisibility")
fun View.bindVirtualVisibility(item: ItemModel?) {
    // A null item gives false, so the view stays visible; a virtual item with typeId 4 also stays
    // visible.
    val isVirtual = item?.classType === ClassType.virtual && item.typeId != 4

    if (isVirtual) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
    }
}

@BindingAdapter("bindInPersonVisibility")
fun View.bindInPersonVisibility(item: ItemModel?) {
    // A null item makes both sides true and shows the view; only virtual items or typeId 4 hide
    // it.
    val isInPerson = item?.classType !== ClassType.virtual && item?.typeId != 4

    if (isInPerson) {
        visibility = View.VISIBLE

    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("bindInPersonLabel")
fun TextView.bindInPersonLabel(item: ItemModel?) {
    // Same rule as bindInPersonVisibility, applied to a label.
    val isInPerson = item?.classType !== ClassType.virtual

    if (isInPerson && item?.typeId != 4) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

/**
 * The nullable equals with ignoreCase matches "Yes" in any letter case; a null item or flag keeps
 * full opacity.
 */
@BindingAdapter("bindItemContainer")
fun View.bindItemContainer(item: ItemModel?) {
    // A cancelled booking stays in the list but is dimmed.
    alpha = if (item?.isCanceled.equals("Yes", true)) 0.5f else 1f
}

@BindingAdapter("bindTypeVisibility")
fun View.bindTypeVisibility(item: ItemModel?) {
    // typeId 3 and 4 hide the view; a null item shows it.
    if (item?.typeId == 3 || item?.typeId == 4) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
    }
}

@BindingAdapter("bindBookedVisibility")
fun View.bindBookedVisibility(item: ItemModel?) {
    // displayStatus must equal the booked string resource for the current locale; typeId 4 never
    // shows the view.
    if (item?.displayStatus == context.getString(R.string.booked) && item?.typeId != 4) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("bindFormattedText")
fun AppCompatTextView.bindFormattedText(source: String?) {
    // A null source sets the text to null instead of leaving earlier content.
    text = source?.let { AppUtils2.parseHtml(it) }
}

@BindingAdapter("bindTimeText")
fun TextView.bindTimeText(item: ItemModel?) {
    var formattedTime: String? = null

    when (item?.typeId) {
        4 -> {
            formattedTime = context.getString(R.string.anytime)
        }
        // For typeId 3, filter_date receives the start and end times, and the timezone label is
        // appended when present.
        3 -> {
            val itemTimeZone = item?.timezoneFormat
            val startTime = AppUtils2.formatTime(item?.time)
            val endTime = AppUtils2.formatTime(item?.endTime)
            formattedTime = context.getString(R.string.filter_date).format(startTime, endTime)

            if (itemTimeZone != null) {
                formattedTime = "$formattedTime $itemTimeZone"
            }
        }
        else -> {
            val itemTimeZone = item?.timezoneFormat

            // Other types show only the start time; a null item reaches formatTime(null).
            if (item != null && itemTimeZone != null) {
                val itemTime = AppUtils2.formatTime(item.time)
                formattedTime = "$itemTime $itemTimeZone"
            } else {
                formattedTime = AppUtils2.formatTime(item?.time)
            }
        }
    }

    text = formattedTime
}

@BindingAdapter("bindDuration")
fun TextView.bindDuration(item: ItemModel?) {
    // Without a duration the minutes label shows "0".
    var duration = item?.duration?.let { AppUtils2.removeDecimalFormat(it) } ?: "0"

    if (item?.typeId == 4) {
        val startDate = AppUtils2.dateToCalender(item.bookingDate).timeInMillis
        val endDate = AppUtils2.dateToCalender(item.endDate).timeInMillis
        val diff = endDate - startDate
        // The day count includes both ends, and toDays truncates: equal dates give 1 day, and a
        // 47-hour gap gives 1 + 1 = 2.
        val days = TimeUnit.MILLISECONDS.toDays(diff) + 1
        duration = "$days"
        text = context.getString(R.string.days_duration_format).format(duration)
    } else {
        text = context.getString(R.string.min_duration_format).format(duration)
    }
}

@BindingAdapter("bindBookingDates")
fun TextView.bindBookingDates(item: ItemModel?) {
    // For typeId 4, both dates go from yyyy-MM-dd to MM/dd; a date that fails to parse is shown as
    // stored.
    text = if (item?.typeId == 4)
        context.getString(R.string.filter_date).format(
            item.bookingDate?.reformatDate(
                inFormat = "yyyy-MM-dd",
                outFormat = "MM/dd"
            ),
            item.endDate?.reformatDate(
                inFormat = "yyyy-MM-dd",
                outFormat = "MM/dd"
            )
        )
    else
        AppUtils2.formatTimeForWeekDaysCal(item?.bookingDate)
}

@BindingAdapter("bindAccessDates")
fun TextView.bindAccessDates(item: ItemModel?) {
    val startDate = item?.forteAccessStartDate?.reformatDate(
        inFormat = "yyyy-MM-dd",
        outFormat = "MM/dd"
    )
    val endDate = item?.forteAccessEndDate?.reformatDate(
        inFormat = "yyyy-MM-dd",
        outFormat = "MM/dd"
    )

    // The "Access Available " prefix is a literal in code, not a string resource.
    text = "${"Access Available "}${context.getString(R.string.filter_date).format(startDate, endDate)}"
}

@BindingAdapter("bindForteDates")
fun TextView.bindForteDates(item: ItemModel?) {
    val startDate = item?.forteAccessStartDate?.reformatDate(
        inFormat = "yyyy-MM-dd",
        outFormat = "MM/dd"
    )
    val endDate = item?.forteAccessEndDate?.reformatDate(
        inFormat = "yyyy-MM-dd",
        outFormat = "MM/dd"
    )
    // Only typeId 4 shows the access range here, without a prefix; other types show the booking
    // date through formatTimeForWeekDaysCal.
    text = if (item?.typeId == 4) {
        context.getString(R.string.filter_date)
            .format(startDate, endDate)
    } else {
        AppUtils2.formatTimeForWeekDaysCal(item?.bookingDate)
    }
}

// ==============================
// Typography bindings
// ==============================

@BindingAdapter("isVirtual")
fun AppCompatTextView.bindVirtualLabel(isVirtual: Boolean) {
    // The icon goes in the left slot, and the zeros clear any drawables on the other three sides.
    if (isVirtual) {
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_virtual, 0, 0, 0)
        text = context.getString(R.string.virtual)

    } else {
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_charity_white, 0, 0, 0)
        text = context.getString(R.string.charity_class)
    }
}

@BindingAdapter("buttonLabel")
fun MaterialButton.bindButtonLabel(item: ItemModel?) {
    // typeId 4 is checked first, then the booked status; otherwise the raw displayStatus is shown,
    // which is null for a null item.
    val label = when {
        item?.typeId == 4 -> {
            // isAllCaps is set only here, to true; the other branches keep whatever setting the
            // button already has.
            isAllCaps = true

            context.getString(
                R.string.log_into_forte
            )
        }
        item?.displayStatus == context.getString(R.string.booked) -> {
            context.getString(
                R.string.check_in
            )
        }
        else -> item?.displayStatus
    }

    text = label
}

// ==============================
// Overlay/dialog bindings
// ==============================
@BindingAdapter("app:refreshing")
fun SwipeRefreshLayout.setRefreshing(refreshing: Boolean) {
    // Lets layouts drive the refresh spinner from a Boolean through app:refreshing.
    isRefreshing = refreshing
}
