/*
 * Wraps one photo URL and makes it Parcelable by hand. writeToParcel writes the single string and
 * CREATOR reads it back in the same order, so the two must change together if fields are added.
 * PhotoDiffCallback identifies photos by URL.
 */
package com.app.globalfitanywhere.model

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil

/** One picture of a class, studio or trainer (logo or gallery photo). */
data class PhotoModel(
    var photoUrl: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(photoUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhotoModel> {
            // A null URL written to the parcel reads back as null, which the nullable photoUrl
            // accepts.
            override fun createFromParcel(source: Parcel) = PhotoModel(source.readString())
            override fun newArray(size: Int) = arrayOfNulls<PhotoModel>(size)
        }

        /** Takes the new list first and the old list second. */
        class PhotoDiffCallback(
            private val newList: List<PhotoModel>,
            private val oldList: List<PhotoModel>
        ) : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldList.size
            override fun getNewListSize(): Int = newList.size
            /**
             * The URL is both the key and the only field, so areContentsTheSame gives the same
             * answer as this method.
             */
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition].photoUrl == newList[newItemPosition].photoUrl
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
