/*
 * Holds one exercise image with its sort position and an optional grouping label, and writes it
 * into a Parcel by hand. The order id, url, sequence order, grouping must stay the same in
 * writeToParcel and createFromParcel.
 */
package com.tordafen.gain_fitness_sdk.model

import android.os.Parcel
import android.os.Parcelable

data class GainExerciseImage(
    val id: Int,
    val url: String,
    val sequence_order: Int,
    val grouping: String?
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeInt(id)
    writeString(url)
    writeInt(sequence_order)
    writeString(grouping)
  }

  companion object CREATOR : Parcelable.Creator<GainExerciseImage> {
    override fun createFromParcel(parcel: Parcel): GainExerciseImage = with(parcel) {
      val id = readInt()
      val url = readString()
      val order = readInt()
      val grouping = readString()
      // grouping may stay null, but a url that reads back as null throws here.
      GainExerciseImage(id, url!!, order, grouping)
    }

    override fun newArray(size: Int): Array<GainExerciseImage?> {
      return arrayOfNulls(size)
    }
  }

}
