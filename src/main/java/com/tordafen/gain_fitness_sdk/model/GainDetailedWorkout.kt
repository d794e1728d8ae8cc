/*
 * Holds a workout with its ordered phases and lets Android pass it through a Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel must keep the same order: four strings, is_yoga as an
 * int, then the phase count followed by each phase. phases is a var, so the list can be swapped
 * after construction.
 */
package com.tordafen.gain_fitness_sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class GainDetailedWorkout(
    val id: String,
    val name: String,
    val description: String,
    val image_url: String,
    val is_yoga: Boolean,
    var phases: List<GainPhase>
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeString(id)
    writeString(name)
    writeString(description)
    writeString(image_url)
    writeInt(if (is_yoga) 1 else 0)
    // The count goes first so the reader knows how many phases follow.
    writeInt(this@GainDetailedWorkout.phases.size)
    this@GainDetailedWorkout.phases.forEach {
      it.writeToParcel(this, 0)
    }
  }

  companion object CREATOR : Parcelable.Creator<GainDetailedWorkout> {
    override fun createFromParcel(parcel: Parcel): GainDetailedWorkout = with(parcel) {
      val id = readString()
      val name = readString()
      val description = readString()
      val imageUrl = readString()
      val isYoga = readInt() != 0
      val numPhases = readInt()
      val phases = ArrayList<GainPhase>(numPhases)
      // A count of zero gives an empty range; a negative count makes the ArrayList constructor
      // throw.
      for (i in 1..numPhases) {
        phases.add(parcelableCreator<GainPhase>().createFromParcel(this))
      }
      // A string that reads back as null throws here.
      GainDetailedWorkout(id!!, name!!, description!!, imageUrl!!, isYoga, phases)
    }

    override fun newArray(size: Int): Array<GainDetailedWorkout?> {
      return arrayOfNulls(size)
    }
  }
}
