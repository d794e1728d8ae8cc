/*
 * Holds one workout's data, gets a generated Moshi JSON adapter, and can be written to and rebuilt
 * from an Android Parcel. A Parcel is read back by position, so writeToParcel and createFromParcel
 * must handle the same fields in the same order with the same types.
 */
package com.tordafen.gain_fitness_sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Workout(
    val id: String, val name: String, val description: String, val image_url: String,
    val duration: Int, val level: String?, val body_focus: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(image_url)
        parcel.writeInt(duration)
        parcel.writeString(level)
        parcel.writeString(body_focus)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Workout> {
        override fun createFromParcel(parcel: Parcel): Workout {
            // The first four strings are asserted non-null to fit the constructor, while level and
            // body_focus may come back null.
            return Workout(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Workout?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Workout> = Creator()
    }
}
