/*
 * Holds one promotion read from JSON through Gson field names and passes it between Android
 * components as a Parcel. writeToParcel and Creator.createFromParcel must handle the same ten
 * values in the same order. A flag comes before the optional discount price, so the reader knows
 * whether a double follows.
 */
package com.app.globalfitanywhere.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PromotionModel(
    var id: String?,
    @Expose
    @SerializedName("promotion_id")
    var promotionId: String?,
    @Expose
    @SerializedName("order_id")
    var orderId: String?,
    @Expose
    @SerializedName("user_id")
    var userId: String?,
    @Expose
    @SerializedName("promotion_dis_price")
    var promotionDisPrice: Double?,
    var name: String,
    var details: String,
    @Expose
    @SerializedName("dis_price")
    val discountPrice: String?,
    @Expose
    @SerializedName("start_date")
    val start_date: String?,
    @Expose
    @SerializedName("end_date")
    val end_date: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(promotionId)
        parcel.writeString(orderId)
        parcel.writeString(userId)
        // A leading 0/1 flag marks whether the nullable price follows
        if (promotionDisPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // promotionDisPrice is a var property, so Kotlin cannot smart-cast it after the null
            // check, and !! is needed here.
            parcel.writeDouble(promotionDisPrice!!)
        }
        // Every field after the price is read back in this same order by createFromParcel, so
        // moving one line without the matching read shifts every later value.
        parcel.writeString(name)
        parcel.writeString(details)
        parcel.writeString(discountPrice)
        parcel.writeString(start_date)
        parcel.writeString(end_date)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PromotionModel> {
        override fun createFromParcel(parcel: Parcel): PromotionModel {
            // Reads in write order. For a price of 12.5 the reader sees flag 1 and then reads
            // 12.5; for a null price it sees 0 and reads no double. name and details are non-null
            // types, so their reads are asserted with !!.
            return PromotionModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PromotionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionModel> = Creator()
    }
}
