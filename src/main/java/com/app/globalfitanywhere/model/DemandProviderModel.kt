/*
 * Holds a provider record that Gson deserializes from JSON and that can travel between components
 * as a Parcelable. Only id uses a presence int before its value. Strings and the photo list are
 * written directly, and writeStringList and createStringArrayList preserve a null list. Because
 * this is a data class, equality compares every field, including the photo list's contents.
 */
package com.app.globalfitanywhere.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DemandProviderModel(
    @SerializedName("total_workout") val totalWorkout: String? = null,
    @SerializedName("level") val level: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("provider_photos") val providerPhotos: List<String>? = null,
    @SerializedName("provider_name") val providerName: String? = null,
    @SerializedName("headline") val headline: String? = null,
    @SerializedName("provider_logo") val providerLogo: String? = null,
    @SerializedName("provider_type") val providerType: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(totalWorkout)
        out.writeString(level)
        out.writeString(description)
        // An id of 7 writes 1 then 7, and a null id writes only 0. The reader reads the flag first
        // so the stream stays aligned.
        if (id == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(id)
        }

        // The list must stay in the fifth position so that createStringArrayList reads it back in
        // the same place.
        out.writeStringList(providerPhotos)
        out.writeString(providerName)
        out.writeString(headline)
        out.writeString(providerLogo)
        out.writeString(providerType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DemandProviderModel> {
        /**
         * The arguments follow the constructor's order, which matches writeToParcel: three
         * strings, flag and id, the list, then four strings.
         */
        override fun createFromParcel(parcel: Parcel): DemandProviderModel {
            return DemandProviderModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DemandProviderModel?> {
            return arrayOfNulls(size)
        }
    }
}
