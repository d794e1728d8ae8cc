/*
 * Holds the one required workout argument for the workout screen and converts it to and from an
 * Android Bundle under the key "workout". toBundle chooses putParcelable or putSerializable by
 * checking at runtime which interface GainDetailedWorkout implements. fromBundle reads the value
 * back after setting the bundle's class loader, and throws IllegalArgumentException when the key
 * is absent or holds null.
 */
package com.tordafen.gain_fitness_sdk.ui.workout

import android.os.Bundle
import android.os.Parcelable
import com.tordafen.gain_fitness_sdk.model.GainDetailedWorkout
import java.io.Serializable
import androidx.navigation.NavArgs

data class GainWorkoutFragmentArgs(
    val workout: GainDetailedWorkout
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(GainDetailedWorkout::class.java)) {
            result.putParcelable("workout", this.workout as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GainDetailedWorkout::class.java)) {
            result.putSerializable("workout", this.workout as Serializable)
        } else {
            throw UnsupportedOperationException(GainDetailedWorkout::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GainWorkoutFragmentArgs {
            // Reading an object of this library's own type back out of the bundle needs a class
            // loader that can find that type, so it is set before any value is read.
            bundle.classLoader = GainWorkoutFragmentArgs::class.java.classLoader
            val __workout : GainDetailedWorkout?
            if (bundle.containsKey("workout")) {
                if (Parcelable::class.java.isAssignableFrom(GainDetailedWorkout::class.java) ||
                    Serializable::class.java.isAssignableFrom(GainDetailedWorkout::class.java)) {
                    // Both storage forms come back through the same untyped get, followed by a
                    // cast.
                    __workout = bundle.get("workout") as GainDetailedWorkout?
                } else {
                    throw UnsupportedOperationException(GainDetailedWorkout::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected as well as a missing key, so the returned
                // args never hold a null workout.
                if (__workout == null) {
                    throw IllegalArgumentException("Argument \"workout\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"workout\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return GainWorkoutFragmentArgs(__workout)
        }
    }
}
