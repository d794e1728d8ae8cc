/*
 * Holds one booking with its date, time and coordinates, all kept as strings. The defaults are "0"
 * or "" rather than null. The Parcelable methods write and read the nine strings in constructor
 * order. displayTime passes the raw time to AppUtils2 for display.
 */
package com.app.globalfitanywhere.model

import android.os.Parcel
import android.os.Parcelable

import app.util.AppUtils2

import com.google.gson.annotations.SerializedName

data class GeoFenceBookModel(
    var id: String = "0",
    @SerializedName("inventory_id") var inventoryId: String? = "0",
    @SerializedName("user_id") var userId: String? = "0",
    @SerializedName("type_id") var typeId: String? = "0",
    @SerializedName("booking_title") var bookingTitle: String? = "",
    @SerializedName("booked_date") var bookedDate: String? = "",
    var time: String? = "",
    var latitude: String? = "",
    var longitude: String? = ""
) : Parcelable {

    /**
     * Passes the stored time, which may be null or empty, to AppUtils2.formatTime and returns its
     * result unchanged.
     */
    fun displayTime(): String {
        return AppUtils2.formatTime(time)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(inventoryId)
        out.writeString(userId)
        out.writeString(typeId)
        out.writeString(bookingTitle)
        out.writeString(bookedDate)
        out.writeString(time)
        out.writeString(latitude)
        out.writeString(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeoFenceBookModel> {
        override fun createFromParcel(parcel: Parcel): GeoFenceBookModel {
            // The !! on the first read relies on id never being written as null, since its type is
            // non-null.
            return GeoFenceBookModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GeoFenceBookModel?> {
            return arrayOfNulls(size)
        }
    }
}
