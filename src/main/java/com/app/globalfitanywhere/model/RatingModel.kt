/*
 * Carries a rating entry for an order, mapped from JSON by Gson and sent between Android
 * components as a Parcel. All six strings are written and read back in one fixed order.
 */
package com.app.globalfitanywhere.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * ratingStatus defaults to "No" and rating to "1" only when a Kotlin caller leaves them out.
 */
data class RatingModel(var id: String, @Expose @SerializedName("order_id") var orderId: String,
                       @Expose @SerializedName("inventory_id") var inventoryId: String,
                       @Expose @SerializedName("booking_title") var bookingTitle: String,
                       var ratingStatus: String = "No", var rating: String = "1") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orderId)
        parcel.writeString(inventoryId)
        parcel.writeString(bookingTitle)
        parcel.writeString(ratingStatus)
        parcel.writeString(rating)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RatingModel> {
        override fun createFromParcel(parcel: Parcel): RatingModel {
            // Every property is a non-null String, so each readString() is asserted with !!. The
            // reads must keep the exact order of writeToParcel, or values land in the wrong
            // fields.
            return RatingModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RatingModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so Android's Parcelable lookup finds it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RatingModel> = Creator()
    }
}
