/*
 * Holds one content item that Gson fills from JSON keys given by SerializedName, and can be passed
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order. The nullable duration, contentItemId and tag each write a
 * presence int before their value. All fields are read-only except tag, which callers may change
 * after construction.
 */
package com.app.globalfitanywhere.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class DemandContentModel(
    @SerializedName("duration") val duration: Int? = null,
    @SerializedName("activity_name") val activityName: String? = null,
    @SerializedName("thumbnail") val thumbnail: String? = null,
    @SerializedName("level") val level: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("video") val video: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("content_item_id") val contentItemId: Int? = null,
    var tag: Boolean? = false
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A duration of 30 writes 1 then 30. A null writes only 0, so the reader consumes a single
        // int and skips the value.
        if (duration == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(duration)
        }
        out.writeString(activityName)
        out.writeString(thumbnail)
        out.writeString(level)
        out.writeString(description)
        out.writeString(video)
        out.writeString(title)

        if (contentItemId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(contentItemId)
        }

        // Tag takes two ints when it is present: true writes 1,1, false writes 1,0, and null
        // writes just 0.
        if (tag == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (tag!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DemandContentModel> {
        /**
         * The read order is flag and duration, then six strings, then flag and contentItemId, then
         * flag and tag. Any change to this order must also be made in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): DemandContentModel {
            // Nullable values are preceded by a presence flag (0 = null)
            return DemandContentModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * This is required by Parcelable.Creator. It returns an array of the requested size with
         * every slot null.
         */
        override fun newArray(size: Int): Array<DemandContentModel?> {
            return arrayOfNulls(size)
        }
    }
}
