/*
 * Holds one booking-history entry read from JSON and turns its raw fields into display text: a
 * single MM/dd/yyyy date chosen from the purchase, cancel or booked date, and a price net of the
 * promotion. The entry can travel between Android components as a Parcelable; writeToParcel and
 * the nested Creator must read and write the six fields in the same order. The nested
 * HistoryDiffCallback compares two lists of entries so a RecyclerView can be updated with
 * DiffUtil.
 */
package com.app.globalfitanywhere.model

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.util.AppUtils2

data class HistoryModel(
    @SerializedName("booking_title")
    @Expose
    val bookingTitle: String,

    val price: Double,

    @SerializedName("promotion_price")
    @Expose
    val promotionPrice: Double,

    @SerializedName("booked_date")
    @Expose
    val bookedDate: String,

    @SerializedName("purchase_date")
    @Expose
    val purchaseDate: String?,

    @SerializedName("canceled_date")
    val canceledDate: String?
) : Parcelable {

    /**
     * Purchase date wins over cancel date, which wins over booked date; the first two are parsed
     * as date-time strings, while the booked date is parsed as date-only.
     */
    val displayDate: String
        get() = if (purchaseDate != null)
            AppUtils2.formatDate(
                "yyyy-MM-dd HH:mm:ss",
                "MM/dd/yyyy",
                purchaseDate
            )
        else
            if (canceledDate != null)
                AppUtils2.formatDate(
                    "yyyy-MM-dd HH:mm:ss",
                    "MM/dd/yyyy",
                    canceledDate
                )
            else
                AppUtils2.formatDate("yyyy-MM-dd", "MM/dd/yyyy", bookedDate)

    val displayPurchasePrice: String
        get() {
            // promotionPrice is subtracted as a discount amount: price 20.0 and promotionPrice 5.0
            // give 15.0, which is formatted from "15.0".
            val purchasePrice = price - promotionPrice
            // Any promotion equal to or above the price gives "0" rather than a negative or zero
            // amount.
            return if (purchasePrice > 0) {
                AppUtils2.twoDecimalPlaceFormat(purchasePrice.toString())
            } else "0"
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the exact read order in Creator.createFromParcel; reordering either
     * side swaps fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bookingTitle)
        out.writeDouble(price)
        out.writeDouble(promotionPrice)
        out.writeString(bookedDate)
        out.writeString(purchaseDate)
        out.writeString(canceledDate)
    }

    class Creator : Parcelable.Creator<HistoryModel> {
        override fun createFromParcel(parcel: Parcel): HistoryModel {
            // Title and booked date are force-unwrapped, so a parcel holding null for either
            // throws here.
            return HistoryModel(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(), parcel.readString()!!, parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HistoryModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * The constructor takes the new list first and the old list second.
         */
        class HistoryDiffCallback(
            private var newList: ArrayList<HistoryModel>, private var oldList: ArrayList<HistoryModel>
        ) : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Data-class equality compares all six constructor properties, so an edited entry
                // counts as a different item.
                return oldList[oldItemPosition] == newList[newItemPosition]
            }

            override fun getNewListSize(): Int {
                return newList.size
            }

            override fun getOldListSize(): Int {
                return oldList.size
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Returns true only when both positions hold the very same instance.
                return oldList[oldItemPosition] === newList[newItemPosition]
            }

        }


        @JvmField
        val CREATOR: Parcelable.Creator<HistoryModel> = Creator()
    }
}
